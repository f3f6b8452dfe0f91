package app.actions

import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.myloads.ReportViolationViewModel

/** Writes the new value into [state] (the report text, the confirm box). */
class StateSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}

/** Flips the Boolean in [state] (the confirm row). */
class ToggleStateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        state.value = !(state.value as Boolean)
        return Unit
    }
}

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

/** A picker's confirm: hands the selection, when there is one, to [onSelect]. */
class ConfirmSelectionAction(
    private val selectedState: MutableState<Any?>,
    private val onSelect: Function1<Any?, Any?>?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val selection = selectedState.value
        if (selection != null) onSelect?.invoke(selection)
        return Unit
    }
}
