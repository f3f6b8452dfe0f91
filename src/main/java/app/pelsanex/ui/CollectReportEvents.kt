/*
 * Routes each report event from the details view model into the shared UI state holders and the
 * toaster.
 */
package app.pelsanex.ui

import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.pelsanex.CallDetailsViewModel
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CollectReportEvents(
    viewModel: CallDetailsViewModel,
    toaster: MyToast,
    isSubmitting: MutableState<Boolean>,
    submissionError: MutableState<String?>,
    showReportDialog: MutableState<Boolean>
) {
    // collectLatest cancels an unfinished handle call when a newer event arrives. This suspends
    // until the flow ends or the caller is cancelled.
    viewModel.reportEvents.collectLatest { event ->
        event.handle(toaster, isSubmitting, submissionError, showReportDialog)
    }
}
