/*
 * Applies one report event to the submission UI state and toaster.
 */
package app.pelsanex.ui

import androidx.compose.runtime.MutableState
import com.google.crypto.tink.shaded.protobuf.s0_2

internal suspend fun ReportEvent.handle(
    toaster: MyToast,
    isSubmitting: MutableState<Boolean>,
    submissionError: MutableState<String?>,
    showReportDialog: MutableState<Boolean>
) {
    when (this) {
        // Start marks submitting and clears any earlier error, so a stale message is not shown
        // during the new attempt.
        ReportEvent.ReportStartedEvent -> {
            isSubmitting.value = true
            submissionError.value = null
        }

        // Finish resets the progress, dialog and error states before showing a success toast. The
        // dialog closes only on this event.
        ReportEvent.ReportFinishedEvent -> {
            isSubmitting.value = false
            showReportDialog.value = false
            submissionError.value = null
            toaster.showSuccess("گزارش شما با موفقیت ثبت شد.")
        }

        is ReportEvent.ShowMessageEvent -> {
            // A message event stops progress but leaves the dialog open, storing the message as
            // passed through s0_2.L.
            isSubmitting.value = false
            submissionError.value = s0_2.L(message)
        }
    }
}
