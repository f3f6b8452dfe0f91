// The decompiler's truckfilter.TruckFilterRows (declared nowhere), as app/cargo/ui/ItemListContent (kind 0) calls it in
// compiled shape: TruckTypeRow is the truck-type row app.cargo.detail.CargoDetailComponents.renderLabeledItem (the row
// app.cargo.ui.ItemForwarder kind 0 restarts), its colours packed.
package truckfilter

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.cargo.detail.CargoDetailComponents
import app.model.TruckType
import app.ui4.unchecked

object TruckFilterRows {
    @JvmStatic
    fun TruckTypeRow(item: TruckType, selected: Boolean, onClick: Function0<*>, color1: Long, color2: Long, color3: Long, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            CargoDetailComponents.renderLabeledItem(item, selected, unchecked(onClick), Color(color1.toULong()), Color(color2.toULong()), Color(color3.toULong()))
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
