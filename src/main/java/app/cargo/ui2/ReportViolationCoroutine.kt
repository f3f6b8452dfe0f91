/*
 * Runs a violation report for one cargo. It first sets the view model's state to loading, then
 * runs the repository request on the repository's dispatcher. It maps the result to a final state
 * plus a one-off event, always setting the state before emitting the event.
 */
package app.cargo.ui2

import com.bt.barex.data.repository.shipper.ShipperCargoReportsRepositoryImpl
import com.bt.barex.feature.list.myloads.ReportViolationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import reports.ReportViolationRequest
import results.OperationFailure
import results.OperationSuccess

class ReportViolationCoroutine(
    private val viewModel: ReportViolationViewModel,
    private val cargoId: String,
    private val reason: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel._uiState.value = ReportViolationLoading
        val repository = this.viewModel.shipperCargoReportsRepository
        // A blank reason, such as one made only of spaces, is sent as a null description.
        val description = if (this.reason.isBlank()) null else this.reason
        // This cast throws ClassCastException if the repository is any other implementation.
        val impl = repository as ShipperCargoReportsRepositoryImpl
        when (val result = withContext(impl.dispatcher, ReportViolationRequest(this.cargoId, description, impl, null))) {
            is OperationSuccess -> {
                this.viewModel._uiState.value = ReportViolationSent
                this.viewModel._events.emit(ViolationReported)
            }
            is OperationFailure -> {
                this.viewModel._uiState.value = ErrorState(result.error)
                this.viewModel._events.emit(ShowError(result.error.toString()))
            }
        }
    }
}
