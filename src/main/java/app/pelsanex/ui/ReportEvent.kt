package app.pelsanex.ui

import androidx.compose.runtime.MutableState
import app.snackbar.SnackbarController
import result.ApiError
import result.BadRequestError

/**
 * The contact report's one-off events as the first commit's ReportEventHandler reads them (and the view model's
 * compiled report jobs emit them): started, finished, a failure's message. No file holds their declaration; they
 * are written from those callers.
 */
sealed interface ReportEvent {
    object ReportStartedEvent : ReportEvent
    object ReportFinishedEvent : ReportEvent
    class ShowMessageEvent(val message: ApiError) : ReportEvent
}

/** The toaster ReportEventHandler shows its success on: the app's snackbar controller. */
typealias MyToast = SnackbarController

internal suspend fun MyToast.showSuccess(message: String) = SnackbarController.showSuccess(this, message)

/**
 * CallDetailsViewModel's report events (CollectReportEvents collects them) handled as these: no cargo id is the
 * message the compiled ReportNotFoundJob sends, a report that succeeded is finished.
 */
internal suspend fun com.bt.barex.feature.list.pelsanex.ReportEvent.handle(
    toaster: MyToast,
    isSubmitting: MutableState<Boolean>,
    submissionError: MutableState<String?>,
    showReportDialog: MutableState<Boolean>
) = when (this) {
    com.bt.barex.feature.list.pelsanex.ReportEvent.CargoNotFound -> ReportEvent.ShowMessageEvent(BadRequestError("شناسه بار یافت نشد"))
    com.bt.barex.feature.list.pelsanex.ReportEvent.Reported -> ReportEvent.ReportFinishedEvent
}.handle(toaster, isSubmitting, submissionError, showReportDialog)
