// app.vehicles.VehicleTypeSelector, the vehicle details list's header (app/fleet/VehicleListHeaderItem), declared
// nowhere: the chosen body types as removable chips, which is app.cargo.chips.SelectedItemChips (the same header of the
// create-cargo body-types step, app.cargo.ui.CargoSelectionItem), in its compiled shape.
package app.vehicles

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.cargo.chips.SelectedItemChips
import app.cargo.ui.SelectionItem
import app.ui4.unchecked

object VehicleTypeSelector {
    @JvmStatic
    fun content(
        items: List<*>, onSelect: Function1<*, *>, selectedColor: Long, unselectedColor: Long, borderColor: Long,
        textColor: Long, iconColor: Long, composer: Composer, changed: Int,
    ) {
        unchecked<(Composer, Int) -> Unit>(@androidx.compose.runtime.Composable {
            SelectedItemChips(
                unchecked<List<SelectionItem>>(items), unchecked(onSelect), Color(selectedColor.toULong()), Color(unselectedColor.toULong()),
                Color(borderColor.toULong()), Color(textColor.toULong()), Color(iconColor.toULong()),
            )
        }).invoke(composer, 0)
    }
}
