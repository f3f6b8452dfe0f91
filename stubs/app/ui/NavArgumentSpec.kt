// Stand-in for R8's merged argument-builder lambda app.ui.NavArgumentSpec (declared nowhere), the kinds the create-cargo
// graph (app/cargo/ui/CreateCargoGraph) builds: 3, 4, 5, 9 and 12 its "fromPreview" flags and 11 "fromCombo" (booleans,
// false unless given), 10 "truckTypeId" (a string).
package app.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NavArgumentSpec(private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(argument: NavArgumentBuilder) {
        if (kind == 10) {
            argument.type = NavType.StringType
        } else {
            argument.type = NavType.BoolType
            argument.defaultValue = false
        }
    }
}
