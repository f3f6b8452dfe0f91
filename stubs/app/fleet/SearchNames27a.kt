// Names app.fleet.SearchScreenContent (the around-me/search pages) calls that no file declares under them:
// LocationScreens is the decompiler's name for LocationScreens.kt's file class (Kotlin can't name a file class),
// the actions are R8's merged click lambdas, here under their bodies' files where one exists.
package app.fleet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.bt.barex.feature.list.MyLoadsViewModel
import com.bt.barex.feature.list.ProvincePickerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
object LocationScreens {
    /** The static the compiled actions read before writing (BaseDimension's value). */
    @JvmField val DefaultSize: Float = BaseDimension.value

    @Composable
    fun LocationLoadingCard(background: Color, content: Color, accent: Long) =
        app.fleet.LocationLoadingCard(background, content, Color(accent.toULong()))

    /** The location sheet (SurfaceA). */
    @Composable
    fun SearchBarSheet(state: SheetState, dark: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) =
        SurfaceA(state, dark, onConfirm, onDismiss)

    /** The settings sheet once access was refused for good (DefaultSize). */
    @Composable
    fun VehicleDetailsSheet(state: SheetState, dark: Boolean, onConfirm: () -> Unit, onDismiss: () -> Unit) =
        DefaultSize(state, dark, onConfirm, onDismiss)
}

typealias PickerDismissAction = ResetPickerAction

@Suppress("UNCHECKED_CAST", "FunctionName")
fun ProvinceSelectAction(
    loads: MyLoadsViewModel, picker: ProvincePickerViewModel, label: MutableState<*>, route: MutableState<String>, kind: Int,
) = LocationItemSelected(loads, picker, label as MutableState<String?>, route, kind)

@Suppress("UNCHECKED_CAST", "FunctionName")
fun VehicleSelectAction(query: MutableState<String>, route: MutableState<String>, kind: Int) =
    InputChangeHandler(query as MutableState<Any?>, route as MutableState<Any?>, kind)

/** Kind 0: the location sheet's dismiss: it hides and its flag clears. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetHideAction(
    private val scope: CoroutineScope, private val sheet: SheetState, private val shown: MutableState<Boolean>,
    private val requested: MutableState<*>, private val message: MutableState<*>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheet.hide() }
        shown.value = false
    }
}

/** Kind 0: the settings sheet's confirm: it hides and the app's settings page opens. */
@OptIn(ExperimentalMaterial3Api::class)
class DetailsSheetAction(
    private val scope: CoroutineScope, private val sheet: SheetState, private val context: Context,
    private val shown: MutableState<Boolean>, private val denied: MutableState<*>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { sheet.hide() }
        shown.value = false
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }
}
