/*
 * Sends the shipper's agree or decline answer for one proposal and reports the outcome through a
 * callback. The boolean becomes a ConfirmationStatus, and the request runs as
 * SetShipperConfirmationContinuation on the repository's dispatcher. On Success, the proposal held
 * by the view model is updated locally with a status and its display text. Every path clears
 * _confirmingAction. The callback gets true only on Success and false on Failure or any other
 * exception, and it is not called when the coroutine is cancelled.
 */
package app.cargo.ui2

import cargo.SetShipperConfirmationContinuation
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.feature.list.myloads.MyCargoDetailViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import result.Failure
import result.Success
import status.ConfirmationStatus

/**
 * Set shipper confirmation for a proposal
 */
suspend fun MyCargoDetailViewModel.setShipperConfirmation(
    proposalId: String,
    isAgreed: Boolean,
    callback: (success: Boolean) -> Unit
) {
    try {
        val status = if (isAgreed) {
            ConfirmationStatus.AGREED
        } else {
            ConfirmationStatus.DECLINED
        }
        
        android.util.Log.d("MyCargoDetailVM", "Calling API with status: $status")
        val repository = setShipperConfirmationUseCase.repository as CargosRepositoryImpl
        val result = withContext(
            repository.dispatcher,
            SetShipperConfirmationContinuation(proposalId, status, repository, null)
        )
        
        when (result) {
            is Success -> {
                android.util.Log.d("MyCargoDetailVM", "API success")
                // Update local state optimistically
                this.updateProposalShipperConfirmation(
                    proposalId = proposalId,
                    confirmationStatus = if (isAgreed) "Agreed" else "Declined",
                    displayStatus = if (isAgreed) "توافق شده" else "منصرف شدم"
                )
                android.util.Log.d("MyCargoDetailVM", "Local state updated optimistically")
            }
            is Failure -> {
                android.util.Log.e("MyCargoDetailVM", "API error: ${result.exception}")
            }
        }
        
        // This runs after both result branches, so the pending confirmation ends whether the call
        // succeeded or failed.
        _confirmingAction.value = null
        callback(result is Success)
    } catch (e: Exception) {
        // Cancellation is rethrown rather than reported as a failure, so it still reaches the
        // caller's coroutine.
        if (e is CancellationException) {
            _confirmingAction.value = null
            throw e
        }
        android.util.Log.e("MyCargoDetailVM", "Exception in setShipperConfirmation", e)
        _confirmingAction.value = null
        callback(false)
    }
}
