/*
 * One class holds two deferred actions, and the secondary constructor used sets which one through
 * kind. Kind 0 submits a report: unless flag is set, it marks a state true and, if flag2 is set,
 * passes the selected option's report and the trimmed text to the callback. Kind 1 builds a
 * Material 3 SheetState from stored thresholds, an initial value and a confirm function. The
 * fields are typed Any? and cast back in invoke, so what each field holds depends on kind.
 */
package app.pelsanex.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import app.model.CargoReport

@OptIn(ExperimentalMaterial3Api::class)
private class ReportSubmitAction private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val flag2: Boolean,
    private val callback: Any?,
    private val state: Any?,
    private val state2: Any?,
    private val state3: Any?,
) {
    /**
     * skipPartiallyExpanded goes into flag and skipHiddenState into flag2. The two thresholds go
     * into callback and state, initialValue into state2 and confirmValueChange into state3.
     */
    constructor(
        skipPartiallyExpanded: Boolean,
        positionalThreshold: () -> Float,
        velocityThreshold: () -> Float,
        initialValue: SheetValue,
        confirmValueChange: (SheetValue) -> Boolean,
        skipHiddenState: Boolean,
    ) : this(
        1,
        skipPartiallyExpanded,
        skipHiddenState,
        positionalThreshold,
        velocityThreshold,
        initialValue,
        confirmValueChange
    )

    constructor(
        flag: Boolean,
        flag2: Boolean,
        callback: (CargoReport, String) -> Unit,
        state: MutableState<Boolean>,
        state2: MutableState<ReportOption?>,
        state3: MutableState<String>,
    ) : this(0, flag, flag2, callback, state, state2, state3)

    /**
     * Kind 0 returns Unit after its side effects; kind 1 has no side effects and returns a new
     * SheetState on every call.
     */
    private operator fun invoke(): Any = if (kind == 0) {
        if (!flag) {
            (state as MutableState<Boolean>).value = true
            // The !! requires an option to be selected whenever flag2 is true, or it throws. The
            // text is trimmed first, so "  late " is sent as "late".
            if (flag2) {
                (callback as (CargoReport, String) -> Unit).invoke(
                    (state2 as MutableState<ReportOption?>).value!!.report,
                    (state3 as MutableState<String>).value.trim()
                )
            }
        }
        Unit
    } else
        SheetState(
            flag,
            callback as () -> Float,
            state as () -> Float,
            state2 as SheetValue,
            state3 as (SheetValue) -> Boolean,
            flag2
        )
}
