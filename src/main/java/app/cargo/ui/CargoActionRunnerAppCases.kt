@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
// The app's cases of R8's merged click-action class app.cargo.ui.CargoActionRunner, moved out whole from that file
// (which stays out of the build: its other kinds run Compose sheet and carousel internals, vehicle-info steps and
// WorkManager's foreground updater): kind 3, the violation report's send (app.cities.ReportSheetContent); kind 4, the
// destination picker's "all cities"; kind 5, the location sheet's confirm (app.fleet.SearchScreenContent); kind 13,
// the vehicle-info summary card tapped (app.vehicle.ui.VehicleInfoHeader).
package app.cargo.ui

import E0.a
import app.cargo.ui.VehicleInfoScreenFile as VehicleInfoScreen
import app.cargo2.FilterDirection
import app.fleet.LocationScreens
import app.vehicle.ui.VehicleInfoStep
import com.bt.barex.feature.list.ProvincePickerViewModel
import com.bt.barex.feature.list.myloads.ReportViolationViewModel
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// kind selects which of the captured actions runs on invoke
@Suppress("UNCHECKED_CAST")
class CargoActionRunner(val target: Any?, val owner: Any?, val payload: Any?, val state: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            3 -> {
                val reason = payload as d0.a0_2<Any?>
                // The report is sent only when the reason is non-blank and the state flag is true.
                if (!(reason.value as String).isBlank() && (state as d0.a0_2<Any?>).value as Boolean) {
                    val reasonText = reason.value as String
                    (target as ReportViolationViewModel).submitReport((owner as String), reasonText)
                }
            }

            4 -> {
                val spacing = LocationScreens.spacing
                val provinceState = payload as d0.a0_2<Any?>
                // The displayed text and the "__all_cities__" filter value are set together. The
                // query is then cleared and the screen state reset to "main".
                provinceState.value =
                    "\u0647\u0645\u0647 \u0634\u0647\u0631\u0647\u0627"
                (target as com.bt.barex.feature.list.MyLoadsViewModel).applyLocationFilter(
                    FilterDirection.Destination,
                    "__all_cities__",
                    null,
                    null
                )
                (owner as ProvincePickerViewModel).clearQuery()
                (state as d0.a0_2<Any?>).value = "main"
            }

            5 -> h7.x_2.x(
                target as CoroutineScope,
                null,
                null,
                RequestLocationPermissions2(
                    owner as SheetState,
                    payload as ManagedActivityResultLauncher<Array<String>, *>,
                    state as d0.a0_2<Any?>,
                    null
                ),
                3
            )
            13 -> {
                (target as E0.a_2).a(0)
                (owner as d0.a0_2<Any?>).value = true
                VehicleInfoScreen.setFlag(payload as d0.a0_2<Any?>, false)
                (state as d0.a0_2<Any?>).value = VehicleInfoStep.VEHICLE_TYPE
            }
        }
        return Unit
    }
}
