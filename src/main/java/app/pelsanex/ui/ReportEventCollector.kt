package app.pelsanex.ui

import androidx.compose.runtime.MutableState
import app.violation.ViolationReportEvent
import app.violation.ViolationReportFailed
import app.violation.ViolationReportSent
import kotlinx.coroutines.flow.Flow

/**
 * Null emissions are skipped. onSuccess runs once for each non-null value.
 */
internal suspend fun Flow<SubmitSuccess?>.collectSubmitSuccess(onSuccess: () -> Unit) {
    collect { event ->
        if (event is SubmitSuccess) {
            onSuccess()
        }
    }
}

/**
 * Success sets a fixed message, and a failure passes on the event's own message.
 */
internal suspend fun Flow<ViolationReportEvent>.collectViolationReport(
    message: MutableState<String?>
) {
    collect { event ->
        when (event) {
            is ViolationReportSent -> message.value = "گزارش تخلف با موفقیت ارسال شد"
            is ViolationReportFailed -> message.value = event.message
        }
    }
}
