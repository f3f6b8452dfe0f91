/*
 * Submits a delivery outcome for one cargo and reports progress through the view model's state. A
 * null or blank id only sets an error and returns, with no repository call. Otherwise submission
 * is flagged, the repository call runs, and success emits an event while failure stores the
 * returned error.
 */
package app.pelsanex.ui

import app.model.DeliveryOutcome
import app.network.BadRequestError
import app.network.Failure
import app.network.Success
import com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM

internal class SubmitDeliveryOutcome(
    private val cargoId: String?,
    private val viewModel: DeliveryOutcomeVM,
    private val outcome: DeliveryOutcome
) {
    suspend operator fun invoke() {
        if (cargoId.isNullOrBlank()) {
            viewModel._state.value =
                viewModel._state.value.copy(
                    submitError = BadRequestError(message = "شناسه بار یافت نشد")
                )
            return
        }
        // Clears any earlier error and raises isSubmitting before the suspending call, so the UI
        // shows progress during the request.
        viewModel._state.value =
            viewModel._state.value.copy(
                isSubmitting = true,
                submitError = null
            )
        val result = viewModel.updateDeliveryOutcome.repository.updateDeliveryOutcome(
            cargoId,
            outcome)

        when (result) {
            is Success -> {
                // The success event is emitted before isSubmitting is cleared, so anything
                // collecting the event still sees submission in progress.
                viewModel._events.emit(
                    SubmitSuccess2(
                        cargoId = cargoId,
                        outcome = outcome))
                viewModel._state.value =
                    viewModel._state.value.copy(
                        isSubmitting = false
                    )
            }

            is Failure -> {
                viewModel._state.value =
                    viewModel._state.value.copy(
                        isSubmitting = false,
                        submitError = result.error
                    )
            }
        }
    }
}
