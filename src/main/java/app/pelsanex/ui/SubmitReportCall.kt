/*
 * Submits a contact report through reportCall and mirrors the progress and any failure into the
 * view model's state.
 */
package app.pelsanex.ui

import app.model.AgreementStatus
import com.bt.barex.feature.list.pelsanex.ContactReportVM

internal suspend fun ContactReportVM.submitReport(
    contactId: String?,
    reportType: AgreementStatus
) {
    val id = contactId
    // A null, empty or whitespace-only id stores an error and returns before isSubmitting is set
    // or reportCall runs.
    if (id.isNullOrBlank()) {
        _state.value = _state.value.copy(
            error = BadRequestError("شناسه بار یافت نشد")
        )
        return
    }
    // Clearing error here drops any message left from an earlier attempt.
    _state.value = _state.value.copy(isSubmitting = true, error = null)
    // Success hands off to emitSuccess with the same id and type. Failure ends submitting and
    // stores the returned error.
    when (val r = reportCall(id, reportType)) {
        is Success -> emitSuccess(id, reportType)
        is Failure -> _state.value = _state.value.copy(
            isSubmitting = false,
            error = r.error
        )
    }
}
