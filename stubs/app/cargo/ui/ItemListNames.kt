// R8's merged lambdas that app.cargo.ui.ItemListContent builds and no file declares, written from that caller:
// TruckTypeClick (kinds 0, 1) hands the tapped truck type to the list's action; CategoryActions (kind 12) is the FAQ
// row's click, the merged class StateUpdateAction (ListItemNames) is (the tapped category into [selected], [shown]
// true). A FAQ category card's content, CategoryCardContent, is the first commit's (SurfaceContent's kind 2).
package app.cargo.ui

import app.model.TruckType
import app.ui4.unchecked

class TruckTypeClick(private val action: Function1<*, *>, private val item: TruckType, private val kind: Int) : () -> Unit {
    override fun invoke() {
        unchecked<(TruckType) -> Any?>(action).invoke(item)
    }
}

typealias CategoryActions = StateUpdateAction
