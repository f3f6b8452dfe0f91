// Stand-ins for R8's merged lambdas that the weight sheet (WeightSheetContent, drawn by
// ScreenComposables.WeightSelectionSheet) names and no file declares, the cases it calls:
// ContentAction is the sheet's list: the capacity modes, then (unless a whole truck, which carries no
// weight) the preset weights, each as the first commit's ScreenComposables.SelectableOptionRow (the whole
// truck's click is the first commit's StateConditionFunction kind 0, a preset's its ResetFixedWeightAction),
// and the first commit's ScreenComposables.CustomAmountField for another weight (the colours as the sheet
// hands them: surface behind, border, primary text, secondary text for the placeholder); LicensePlate.content the submit button's label; CallbackAdapter's
// kind 1 (below, with the information step's kind 6) hands the chosen mode and weight to the sheet's
// callback: the typed weight when it holds a digit, else the chosen preset, none for a whole truck.
package app.cargo.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.model.CapacityMode
import app.ui3.ScreenComposables
import app.ui4.unchecked

/** The capacity modes as the sheet names them. */
internal val capacityModeLabels = linkedMapOf(
    CapacityMode.SINGLE_TRUCK to "دربستی",
    CapacityMode.PER_TRUCK to "وزن هر کامیون",
    CapacityMode.TOTAL_CARGO to "وزن کل بار",
)

/** A weight as the sheet shows it: 5.0 gives "5 تن". */
internal fun tonsLabel(weight: Double) = (if (weight % 1.0 == 0.0) weight.toLong().toString() else weight.toString()) + " تن"

class ContentAction(
    private val items: List<Any?>, private val titleColor: Long, private val lineColor: Long, private val unitState: MutableState<Any?>,
    private val amountState: MutableState<Any?>, private val textState: MutableState<Any?>, private val hintColor: Long,
    private val accentColor: Long, private val buttonColor: Long,
) : (LazyListScope) -> Unit {
    override fun invoke(list: LazyListScope) {
        val title = Color(titleColor.toULong())
        val line = Color(lineColor.toULong())
        capacityModeLabels.forEach { (mode, label) ->
            // The whole truck's row is the first commit's StateConditionFunction kind 0 (no weight, no typed text).
            val onClick: () -> Unit =
                if (mode == CapacityMode.SINGLE_TRUCK) unchecked(StateConditionFunction(unitState, amountState, textState, 0)) else { { unitState.value = mode } }
            list.item {
                ScreenComposables.SelectableOptionRow(label, null, unitState.value == mode, onClick, title, line)
            }
        }
        if (unitState.value != CapacityMode.SINGLE_TRUCK) {
            items.filterIsInstance<Double>().forEach { weight ->
                list.item {
                    // A preset weight is the first commit's ResetFixedWeightAction: each truck carries it (PER_TRUCK).
                    ScreenComposables.SelectableOptionRow(
                        tonsLabel(weight), weight, amountState.value == weight && (textState.value as String).isEmpty(),
                        unchecked(ResetFixedWeightAction(weight, unitState, amountState, textState)), title, line,
                    )
                }
            }
            list.item {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    ScreenComposables.CustomAmountField(
                        textState.value as String, { textState.value = it }, Color(hintColor.toULong()), Color(buttonColor.toULong()), line,
                        Color(accentColor.toULong()),
                    )
                }
            }
        }
    }
}

object LicensePlate {
    @JvmField val content: Function3<*, *, *, *> = app.ui4.unchecked(label)
}

private val label: @Composable RowScope.() -> Unit get() = { Text("تایید") }
