// Names the app cases of the merged CargoActionRunner (CargoActionRunnerAppCases.kt) call that no file declares:
// VehicleInfoScreen.setFlag is the decompiler's name for LoginScreenKt's setFlag (a file class Kotlin can't name),
// LocationScreens.spacing the static the compiled actions read (BaseDimension's value), and RequestLocationPermissions2
// with the compiled call's trailing continuation (null) over the written class's three arguments.
package app.cargo.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import app.fleet.LocationScreens

object VehicleInfoScreenFile {
    @Suppress("UNCHECKED_CAST")
    fun setFlag(state: MutableState<*>, value: Boolean) = app.vehicle.ui.setFlag(state as MutableState<Boolean>, value)
}

val LocationScreens.spacing: Float get() = LocationScreens.DefaultSize

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST", "FunctionName")
fun RequestLocationPermissions2(
    sheet: SheetState,
    launcher: ManagedActivityResultLauncher<Array<String>, *>,
    granted: MutableState<*>,
    continuation: Any?,
): Function2<Any?, Any?, Any?> =
    app.fleet.RequestLocationPermissions2(sheet, launcher, granted as MutableState<Boolean>) as Function2<Any?, Any?, Any?>
