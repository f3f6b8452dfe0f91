package app.vehicle.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.ui4.unchecked
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import kotlinx.coroutines.CoroutineScope
import vehicleinfo.submit.VehicleInfoUiState

// The names VehicleInfoSheet (the Scaffold content of VehicleInfoScreen.java) builds its parts
// under, none of them declared by a file of the first commit: each hands on to the first commit's
// piece, with the colours as packed longs the way the compiled body passes them.

private fun color(packed: Long) = Color(packed.toULong())

/** The loading placeholder: VehicleInfoComponents' VehicleInfoSkeleton, in compiled form. */
@Suppress("UNUSED_PARAMETER")
internal fun LoadingContent(brush: Brush, cardColor: Long, borderColor: Long, modifier: Modifier, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { VehicleInfoSkeleton(brush, color(cardColor), color(borderColor), modifier) }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

/** The top corners' radius of the plate-letter sheet. */
internal const val SheetCornerRadius = 24f

/**
 * The plate-letter and vehicle-type sheets' drag handle, the first commit's rounded bar (VehicleInfoSingletons
 * kind 3, under the key VehicleInfoPreviewLambdas gives it), and the vehicle-type guide's confirm label
 * (ButtonContent.Understood), as the composable lambdas the sheet and the button call.
 */
internal object SheetSingletons {
    @JvmField val dragHandle: ComposableLambda = composableLambdaInstance(-1307741304, false, VehicleInfoSingletons.labelContent)

    @JvmField val confirmButton: ComposableLambda = composableLambdaInstance(-1, false, ButtonContent.Understood)
}

/** The plate-letter sheet's body: VehicleLetterSheetContent. */
@OptIn(ExperimentalMaterial3Api::class)
internal class VehicleBottomSheetContent(
    private val titleColor: Long, private val dividerColor: Long, private val scope: CoroutineScope,
    private val sheetState: SheetState, private val enabledColor: Long, private val disabledColor: Long,
    private val haptic: HapticFeedback, private val viewModel: VehicleInfoViewModel, private val chipContentColor: Long,
    private val uiState: State<*>, private val focusRequester: FocusRequester, private val visible: State<*>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(column: ColumnScope, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            column.VehicleLetterSheetContent(
                color(titleColor), color(dividerColor), scope, sheetState, color(enabledColor), color(disabledColor), haptic,
                viewModel, color(chipContentColor), uiState as State<VehicleInfoUiState>, focusRequester,
                visible as MutableState<Boolean>,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
