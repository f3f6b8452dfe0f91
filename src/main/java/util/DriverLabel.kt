package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.fleet.VehicleFilterItem
import app.ui3.ScreenComposables
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel

/**
 * The driver's label on the around-me screen: the vehicle types the driver chose (their ids), named from the
 * vehicle catalog the vehicle pages show (the same VehicleFilterViewModel) by the first commit's vehicle filter
 * label; empty when the driver has no truck profile or chose none.
 */
@Composable
fun formatDriverLabel(hasTruckProfile: Boolean, vehicleTypes: List<Any>): String {
    val catalog = hiltViewModel<VehicleFilterViewModel>().vehicleCatalog.collectAsState().value
    val chosen = catalog?.truckTypes.orEmpty().filter { it.id in vehicleTypes }.map { VehicleFilterItem(it.id, it.name, "", "") }
    return if (!hasTruckProfile || chosen.isEmpty()) "" else ScreenComposables.vehicleFilterLabel(null, chosen)
}
