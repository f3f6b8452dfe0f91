// Names app.fleet.SearchScreenContent (the around-me/search pages) calls that no file declares under them:
// LocationScreens is the decompiler's name for LocationScreens.kt's file class (Kotlin can't name a file class),
// the actions are R8's merged click lambdas, here their bodies' files (ResetPickerAction, LocationItemSelected, InputChangeHandler, LaunchStateTask, LaunchLocationTask).
package app.fleet

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.bt.barex.feature.list.MyLoadsViewModel
import com.bt.barex.feature.list.ProvincePickerViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
object LocationScreens {
    /** The static the compiled actions read before writing (BaseDimension's value). */
    @JvmField val DefaultSize: Float = BaseDimension.value

    @Composable
    fun LocationLoadingCard(background: Color, content: Color, accent: Long) =
        app.fleet.LocationLoadingCard(background, content, Color(accent.toULong()))

    /** The location sheet (app.fleet.LocationAccessSheet). */
    @Composable
    fun LocationAccessSheet(state: SheetState, dark: Boolean, onConfirm: () -> Unit, onDismiss: () -> Any?) =
        app.fleet.LocationAccessSheet(state, dark, onConfirm) { onDismiss() }

    /** The settings sheet once access was refused for good (app.fleet.LocationSettingsSheet). */
    @Composable
    fun LocationSettingsSheet(state: SheetState, dark: Boolean, onConfirm: () -> Any?, onDismiss: () -> Unit) =
        app.fleet.LocationSettingsSheet(state, dark, { onConfirm() }, onDismiss)
}

typealias PickerDismissAction = ResetPickerAction

@Suppress("UNCHECKED_CAST", "FunctionName")
fun ProvinceSelectAction(
    loads: MyLoadsViewModel, picker: ProvincePickerViewModel, label: MutableState<*>, route: MutableState<String>, kind: Int,
) = LocationItemSelected(loads, picker, label as MutableState<String?>, route, kind)

@Suppress("UNCHECKED_CAST", "FunctionName")
fun VehicleSelectAction(truckTypeId: MutableState<String>, route: MutableState<String>, kind: Int) =
    InputChangeHandler(truckTypeId as MutableState<Any?>, route as MutableState<Any?>, kind)

/** LaunchStateTask with the sheet in the NavigationHost it takes (kind 0: the location sheet's dismiss). */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
fun SheetHideAction(
    scope: CoroutineScope, sheet: SheetState, shown: MutableState<Boolean>, requested: MutableState<*>, message: MutableState<*>, kind: Int,
) = LaunchStateTask(scope, app.ui4.NavigationHost(sheet), shown, requested, message, kind)

/** LaunchLocationTask with the sheet in the NavigationHost it takes (kind 0: the settings sheet's confirm). */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("FunctionName")
fun DetailsSheetAction(
    scope: CoroutineScope, sheet: SheetState, context: Context, shown: MutableState<Boolean>, denied: MutableState<*>, kind: Int,
) = LaunchLocationTask(scope, app.ui4.NavigationHost(sheet), context, shown, denied, kind)
