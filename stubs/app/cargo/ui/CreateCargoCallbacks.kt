// Stand-ins for R8's merged lambdas that the create-cargo graph (CreateCargoRoute) names and no file
// declares, with the cases it calls:
// - CargoModelCallback(model, onDone, kind): every kind it passes (1-6, 10-12) cancels the flow, the
//   draft cleared, then onDone;
// - CargoNavigationCallback is CreateCargoNavAction2 (CreateCargoNavAction.kt), the steps' navigation;
// - CargoNavigationResultCallback(navController, 1) is NavigationActionHandler (kind 1: a truck type tapped on the
//   vehicle-combination step opens its body choices); PreviewNavigationCallback(navController, fromPreview) opens
//   them too, with fromPreview (the first commit's openVehicleDetails);
// - TruckTypeSelectionCallback(model, truckTypeId, navController, 0), after the body choices are
//   confirmed, and ComboNavigationCallback(fromCombo, navController, 0), the body step's back: both
//   return to the step below.
package app.cargo.ui

import androidx.navigation.NavHostController
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

typealias CargoNavigationCallback = CreateCargoNavAction2
typealias CargoNavigationResultCallback = NavigationActionHandler

class CargoModelCallback(
    private val model: CreateCargoViewModel,
    private val onDone: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1, 2, 3, 4, 5, 6, 10, 11, 12 -> {
                model.clearDraft()
                onDone()
            }
        }
    }
}

/** The preview's vehicle-details callback is the first commit's openVehicleDetails (TruckTypeSelectionHandler.kt). */
fun PreviewNavigationCallback(navController: NavHostController, fromPreview: Boolean): (String) -> Unit = openVehicleDetails(navController, fromPreview)

class TruckTypeSelectionCallback(
    private val model: CreateCargoViewModel,
    private val truckTypeId: String,
    private val navController: NavHostController,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> navController.popBackStack()
        }
        return Unit
    }
}

class ComboNavigationCallback(private val fromCombo: Boolean, private val navController: NavHostController, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> navController.popBackStack()
        }
        return Unit
    }
}
