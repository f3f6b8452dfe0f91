/*
 * Holds the state of the detail screen for one of the shipper's cargos and lets the shipper agree
 * to or decline a driver proposal. loadCargoDetail stores the id and launches refreshCargoDetail,
 * which fetches the detail through the use case and publishes it on uiState.
 * setShipperConfirmation sends the decision. On success it rewrites only the matching proposal
 * inside the current SuccessResult instead of fetching again. confirmingAction marks the single
 * request in flight and blocks new ones until it ends, and each caller learns the outcome through
 * its onFinished callback.
 */
package com.bt.barex.feature.list.myloads

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cargo.ui2.CargoDetailState
import app.cargo.ui2.ConfirmingAction
import app.cargo.ui2.IdleState
import app.cargo.ui2.SuccessResult
import app.cargo.ui2.UiResult
import com.bt.barex.domain.usecase.cargo.GetMyCargoDetailsUseCase
import com.bt.barex.domain.usecase.cargo.SetShipperConfirmationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.Failure
import result.Success

@HiltViewModel
class MyCargoDetailViewModel @Inject constructor(
    private val getMyCargoDetailsUseCase: GetMyCargoDetailsUseCase,
    private val setShipperConfirmationUseCase: SetShipperConfirmationUseCase
) : ViewModel() {

    /**
     * IdleState until the first load ends: SuccessResult, or UiResult when it fails. A failed
     * refresh after a successful load leaves the loaded detail.
     */
    private val _uiState = MutableStateFlow<CargoDetailState>(IdleState)
    val uiState = _uiState.asStateFlow()

    private var currentCargoId: String? = null

    /**
     * Non-null while a confirmation request runs. It holds the contact and the decision so the UI
     * can mark that proposal, and it returns to null once the request ends, whether it succeeded
     * or failed.
     */
    private val _confirmingAction = MutableStateFlow<ConfirmingAction?>(null)
    val confirmingAction = _confirmingAction.asStateFlow()

    /**
     * Each call launches its own fetch, and fetches are neither cancelled nor merged, so whichever
     * finishes last decides the state.
     */
    fun loadCargoDetail(cargoId: String) {
        currentCargoId = cargoId
        viewModelScope.launch {
            refreshCargoDetail(cargoId)
        }
    }

    private suspend fun refreshCargoDetail(cargoId: String) {
        Log.d("MyCargoDetailVM", "refreshCargoDetail START for cargoId: $cargoId")
        val result = getMyCargoDetailsUseCase(cargoId)
        when (result) {
            is Success -> {
                Log.d("MyCargoDetailVM", "refreshCargoDetail SUCCESS")
                // Logs each proposal's call result and confirmation before the state is replaced.
                result.data.driverProposals.forEach { p ->
                    Log.d("MyCargoDetailVM", "Proposal id=${p.id}, callResult=${p.callResult}, shipperConfirmation=${p.shipperConfirmation}")
                }
                _uiState.value = SuccessResult(result.data)
                Log.d("MyCargoDetailVM", "uiState updated to Success")
            }
            is Failure -> {
                // A failed refresh keeps showing the last loaded detail; with none yet the failure is shown.
                Log.e("MyCargoDetailVM", "refreshCargoDetail ERROR: ${result.error}")
                if (_uiState.value !is SuccessResult) _uiState.value = UiResult(result.error.message)
            }
        }
    }

    fun setShipperConfirmation(
        cargoId: String,
        contactId: String,
        agreed: Boolean,
        onFinished: (Boolean) -> Unit = {}
    ) {
        Log.d("MyCargoDetailVM", "setShipperConfirmation called: cargoId=$cargoId, contactId=$contactId, agreed=$agreed")
        // Only one confirmation may run at a time, for any proposal. A call made while one is
        // pending is dropped, and its onFinished is never invoked.
        if (_confirmingAction.value != null) {
            Log.d("MyCargoDetailVM", "Skipped - already confirming")
            return
        }
        _confirmingAction.value = ConfirmingAction(contactId, agreed)
        viewModelScope.launch {
            // agreed maps to AGREED and false maps to DECLINED. The same flag picks the local
            // status and text written on success.
            val result = setShipperConfirmationUseCase(contactId, if (agreed) model.ConfirmationStatus.AGREED else model.ConfirmationStatus.DECLINED)
            when (result) {
                is Success -> {
                    Log.d("MyCargoDetailVM", "setShipperConfirmation SUCCESS → updating proposal locally")
                    // Обновляем только конкретный proposal без перезагрузки всего Cargo
                    updateProposalShipperConfirmation(contactId, if (agreed) "Agreed" else "Declined", if (agreed) "توافق شده" else "منصرف شدم")
                    // Runs after the local update, so the callback already sees the proposal with
                    // its new confirmation.
                    onFinished(true)
                }
                is Failure -> {
                    Log.e("MyCargoDetailVM", "setShipperConfirmation ERROR: ${result.error.message}")
                    onFinished(false)
                }
                else -> {}
            }
            // Cleared after onFinished, so during the callback confirmingAction still holds this
            // action.
            _confirmingAction.value = null
        }
    }

    /**
     * Matches proposals by id against the contactId passed in. For ids a and b with proposalId b,
     * only b is copied with the new values, and a stays the same object. Does nothing unless the
     * state is SuccessResult, for example when a confirmation finishes before any load succeeded.
     */
    private fun updateProposalShipperConfirmation(
        proposalId: String,
        newConfirmation: String?,
        newConfirmationText: String?
    ) {
        val currentState = _uiState.value
        if (currentState is SuccessResult) {
            val updatedProposals = currentState.detail.driverProposals.map { proposal ->
                if (proposal.id == proposalId) {
                    proposal.copy(
                        shipperConfirmation = newConfirmation,
                        shipperConfirmationText = newConfirmationText
                    )
                } else {
                    proposal
                }
            }
            val updatedDetail = currentState.detail.copy(driverProposals = updatedProposals)
            _uiState.value = SuccessResult(updatedDetail)
        }
    }
}
