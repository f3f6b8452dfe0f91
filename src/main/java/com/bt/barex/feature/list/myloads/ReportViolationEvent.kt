package com.bt.barex.feature.list.myloads

/**
 * One-off results of ReportViolationViewModel.submitReport for its screen.
 */
sealed interface ReportViolationEvent {
    object Success : ReportViolationEvent

    /** A failure the state does not name; message is the text to show. */
    data class ShowError(val message: String) : ReportViolationEvent
}
