/*
 * Feeds the "my loads" list with paged active, in-progress cargos and lets the shipper cancel one.
 * pagedSummaries pages summaries from the repository and restarts whenever _shouldInvalidate
 * flips. pagedCargos maps each summary through ProposalMapper into a MyCargoItem and drops ids
 * held in _locallyRemovedCargoIds. A successful cancelCargo adds its id to that list so the card
 * disappears without a reload. invalidateAndRefresh clears the list and flips the flag to start a
 * fresh paging stream.
 */
package com.bt.barex.feature.list.myloads

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.domain.usecase.cargo.CancelCargoUseCase
import cargo2.CargoRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import app.cargo.ui2.MyCargoItem
import app.cargo.ui2.ProposalMapper
import result.Failure
import result.Success
import app.model.MyCargoSummary as CargoSummary
import d4.CargoTypeFilter
import d4.cargosPagingFlow

@HiltViewModel
class MyLoadsViewModel @Inject constructor(
    private val repository: CargoRepository,
    private val cancelCargoUseCase: CancelCargoUseCase
) : ViewModel() {

    /**
     * Only changes of this value matter: each flip makes flatMapLatest drop the old paging flow
     * and start a new one.
     */
    private val _shouldInvalidate = MutableStateFlow(false)
    /**
     * Ids cancelled since the last refresh. The filter applies them to pages that are already
     * loaded.
     */
    private val _locallyRemovedCargoIds = MutableStateFlow<List<String>>(emptyList())

    /**
     * cachedIn keeps loaded pages for new collectors within viewModelScope, so re-collecting does
     * not page from the start.
     */
    private val pagedSummaries: Flow<PagingData<CargoSummary>> = _shouldInvalidate.flatMapLatest {
        repository.cargosPagingFlow(
            typeFilter = CargoTypeFilter.ACTIVE,
            statusFilter = "IN_PROGRESS",
            searchQuery = null
        )
    }.cachedIn(viewModelScope)

    /**
     * Each summary as the list shows it (ProposalMapper, as ProposalLoader does).
     * Hides cancelled cargos from pages already loaded, without a network reload.
     */
    private val pagedCargos = combine(
        pagedSummaries,
        _locallyRemovedCargoIds
    ) { pagingData, removedIds ->
        pagingData.map { summary -> ProposalMapper(2, null).invoke(summary, null) as MyCargoItem }.filter { cargo -> !removedIds.contains(cargo.id) }
    }.cachedIn(viewModelScope)

    private val _cancellingId = MutableStateFlow<String?>(null)
    val cancellingId = _cancellingId.asStateFlow()

    fun cancelCargo(cargoId: String, onFinished: (Boolean) -> Unit = {}) {
        // Only a repeat call for the cargo already being cancelled is ignored. A different id
        // replaces the one exposed as cancelling.
        if (_cancellingId.value == cargoId) return
        
        Log.d("MyLoadsViewModel", "cancelCargo called with cargoId: $cargoId")
        _cancellingId.value = cargoId

        viewModelScope.launch {
            when (val result = cancelCargoUseCase(cargoId = cargoId)) {
                is Success -> {
                    // Сразу убираем карточку из локального списка
                    _locallyRemovedCargoIds.value = _locallyRemovedCargoIds.value + cargoId
                    // The id is cleared in every branch, so the cancel indicator stops whatever
                    // the outcome.
                    _cancellingId.value = null
                    onFinished(true)
                }

                is Failure -> {
                    _cancellingId.value = null
                    onFinished(false)
                }

                else -> {
                    _cancellingId.value = null
                    onFinished(false)
                }
            }
        }
    }

    fun getPagedCargos() = pagedCargos

    fun invalidateAndRefresh() {
        // Cleared before the flip, so the new stream starts with no hidden ids. For example, false
        // becoming true restarts paging.
        _locallyRemovedCargoIds.value = emptyList()
        _shouldInvalidate.value = !_shouldInvalidate.value
    }
}
