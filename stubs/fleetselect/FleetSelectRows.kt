// The decompiler's fleetselect.FleetSelectRows (declared nowhere), as app/cargo/ui/ItemListContent (kind 1) calls it in
// compiled shape: TruckTypeRow is the truck-type row app.net.tls.commodityItemRow (the row app.cargo.ui.ItemForwarder's
// other kind restarts), its colours packed.
package fleetselect

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.model.TruckType
import app.net.tls.commodityItemRow
import app.ui4.unchecked

object FleetSelectRows {
    @JvmStatic
    fun TruckTypeRow(item: TruckType, selected: Boolean, onClick: Function0<*>, color1: Long, color2: Long, color3: Long, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            commodityItemRow(item, selected, unchecked(onClick), Color(color1.toULong()), Color(color2.toULong()), Color(color3.toULong()))
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
