// app.shared.StateUpdateLambda, declared nowhere: kind 12 is the vehicle details list's chip removal
// (app/fleet/VehicleListHeaderItem): the tapped chip's body type leaves the page's set of chosen body-type ids.
package app.shared

import androidx.compose.runtime.MutableState
import app.cargo.ui.SelectionItem

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class StateUpdateLambda(private val heading: String, private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        (state as MutableState<Set<String>>).value = state.value - (item as SelectionItem).bodyTypeId
    }
}
