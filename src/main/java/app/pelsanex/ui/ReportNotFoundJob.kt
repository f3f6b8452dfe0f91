/*
 * Emits one message event to the view model's report events, carrying a bad-request error with
 * fixed text.
 */
package app.pelsanex.ui

import app.result.BadRequestError
import com.bt.barex.feature.list.pelsanex.CallDetailsViewModel

private class ReportNotFoundJob(private val viewModel: CallDetailsViewModel) {
    private suspend fun run() {
        viewModel._reportEvents.emit(ShowMessageEvent(BadRequestError("شناسه بار یافت نشد")))
    }
}
