package app.actions

import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.myloads.ReportViolationViewModel

/** Writes the new value into the state (the report text, kind 4; the confirm box, kind 5): the first commit's CargoStateUpdater. */
typealias StateSetter = app.cargo.ui.CargoStateUpdater

/** Flips the Boolean in [state] (the confirm row): the first commit's FieldValueSetter (kind 22). */
typealias ToggleStateAction = app.cargo.ui.FieldValueSetter

/**
 * The report form's send: the report goes to the view model only when the text is not blank and
 * the confirm box is ticked (the same as CargoActionRunner's kind 3).
 */
class SubmitReportAction(
    private val viewModel: ReportViolationViewModel?,
    private val targetId: String?,
    private val reportText: MutableState<Any?>,
    private val confirmedState: MutableState<Any?>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val text = reportText.value as String
        if (!text.isBlank() && confirmedState.value as Boolean) {
            viewModel!!.submitReport(targetId!!, text)
        }
        return Unit
    }
}

/** A picker's confirm: hands the selection, when there is one, to onSelect: the first commit's NullableValueCallback. */
typealias ConfirmSelectionAction = app.cargo.ui.NullableValueCallback
