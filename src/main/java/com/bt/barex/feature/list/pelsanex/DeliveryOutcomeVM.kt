/*
 * Loads cargo details and submits a delivery outcome for that cargo. Progress and errors flow
 * through a DeliveryOutcomeUiState StateFlow, and the submitted result goes out on a one-shot
 * event flow. load and submit use separate flags, isLoading and isSubmitting, so one does not
 * block the other. A successful submit clears isSubmitting before emitting Submitted.
 */
package com.bt.barex.feature.list.pelsanex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.model.SelectionValue

import app.pelsanex.ui.DeliveryOutcomeUiState

import com.bt.barex.domain.usecase.cargo.GetDriverCargoDetailsUseCase
import com.bt.barex.domain.usecase.cargo.UpdateDeliveryOutcomeUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import result.BadRequestError

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DeliveryOutcomeVM @Inject constructor(
    private val updateDeliveryOutcome: UpdateDeliveryOutcomeUseCase,
    private val getCargoDetails: GetDriverCargoDetailsUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(DeliveryOutcomeUiState())
    val state = _state.asStateFlow()

    private val _events = MutableSharedFlow<DeliveryOutcomeEvent>()
    val events = _events.asSharedFlow()

    fun load(cargoId: String?) {
        if (cargoId.isNullOrBlank()) {
            _state.value = DeliveryOutcomeUiState(error = BadRequestError("شناسه بار یافت نشد"))
            return
        }
        // A cargo with the same id is never fetched again; only a different id, or a failed first
        // load that left cargo null, triggers a fetch.
        if (_state.value.isLoading || _state.value.cargo?.id == cargoId) return
        viewModelScope.launch {
            _state.value = _state.value.copy(isLoading = true, error = null)
            _state.value = getCargoDetails(cargoId).fold(
                onSuccess = { cargo -> _state.value.copy(isLoading = false, cargo = cargo) },
                onFailure = { e -> _state.value.copy(isLoading = false, error = BadRequestError(e.message.orEmpty())) }
            )
        }
    }

    fun submit(cargoId: String?, outcome: SelectionValue) {
        if (_state.value.isSubmitting) return
        viewModelScope.launch {
            _state.value = _state.value.copy(isSubmitting = true, error = null)
            // The use case gets an empty string for a null id, while the Submitted event below
            // carries the original nullable cargoId.
            updateDeliveryOutcome(cargoId.orEmpty(), outcome)
                .onSuccess {
                    // Clearing the flag before emit lets a new submit start even while this event
                    // is still being delivered.
                    _state.value = _state.value.copy(isSubmitting = false)
                    _events.emit(DeliveryOutcomeEvent.Submitted(cargoId, outcome))
                }
                .onFailure { e ->
                    _state.value = _state.value.copy(isSubmitting = false, error = BadRequestError(e.message.orEmpty()))
                }
        }
    }
}
