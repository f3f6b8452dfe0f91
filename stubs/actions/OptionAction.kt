// The decompiler's name `actions.OptionAction` (the vehicle-info option cards' click, VehicleInfoListItems) for R8's
// merged MultiActionLambda, whose tags 5 and the last build as app.pelsanex.ui.MultiActionClicks: its constructor,
// taking the cards' states as the State holders they hold them in.
package actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.pelsanex.ui.MultiActionClicks

@Suppress("FunctionName")
fun OptionAction(
    result: Any?, operator: Any?, state: Any?, deliveryOutcome: State<*>, viewModel: State<*>, notesReport: State<*>, titleTag: Int,
) = MultiActionClicks(
    result, operator, state, deliveryOutcome as MutableState<*>, viewModel as MutableState<*>, notesReport as MutableState<*>, titleTag,
)
