/*
 * Suspending collectors turn submit and violation-report flow events into a callback or a message
 * state.
 */
package app.pelsanex.ui

import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.myloads.ReportViolationEvent
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<SubmitSuccess?>.collectSubmitSuccess(onSuccess: () -> Unit) {
    collect { event ->
        if (event is SubmitSuccess) {
            onSuccess()
        }
    }
}

internal suspend fun Flow<ReportViolationEvent>.collectViolationReport(
    message: MutableState<String?>
) {
    // Each event overwrites the message: Success with fixed Persian text, ShowError with the
    // event's own message.
    collect { event ->
        when (event) {
            is ReportViolationEvent.Success -> message.value = "گزارش تخلف با موفقیت ارسال شد"
            is ReportViolationEvent.ShowError -> message.value = event.message
        }
    }
}
