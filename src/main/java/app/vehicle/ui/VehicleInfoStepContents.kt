package app.vehicle.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.model.TruckType
import app.ui4.unchecked
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel

import vehicleinfo.submit.VehicleInfoUiState

// The names VehicleInfoContent3 (the step flow's compiled body) builds its parts under, none of
// them declared by a file of the first commit: each hands on to the first commit's piece for that
// step, with the colours as packed longs the way the compiled body passes them.

private fun color(packed: Long) = Color(packed.toULong())

/** The step indicator: VehicleInfoComponents' VehicleInfoStepIndicator (its third argument is the dark-theme flag). */
internal object StepIndicator {
    @JvmStatic
    fun render(step: VehicleInfoStep, modifier: Modifier?, isDark: Boolean, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = { VehicleInfoStepIndicator(step, modifier ?: Modifier, isDark) }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}

/** The truck-type grid: vehicleInfoGridContent. */
internal class GridStepContent(
    private val uiState: State<*>, private val haptic: HapticFeedback, private val viewModel: VehicleInfoViewModel,
    private val step: State<*>, private val exitOnBack: State<*>,
    private val accentColor: Long, private val contentColor: Long, private val cardColor: Long,
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) = scope.vehicleInfoGridContent(
        uiState as State<VehicleInfoUiState>, haptic, viewModel, step as MutableState<*>, exitOnBack as MutableState<*>,
        color(accentColor), color(contentColor), color(cardColor),
    )
}

/** The body-type (mode 0) and feature (mode 1) lists: vehicleInfoListContent. */
internal class ListStepContent(
    private val mode: Int, private val accentColor: Long, private val contentColor: Long, private val cardColor: Long,
    private val haptic: HapticFeedback, private val viewModel: VehicleInfoViewModel, private val uiState: State<*>,
    private val step: State<*>, private val exitOnBack: State<*>, private val returnToForm: State<*>,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) = scope.vehicleInfoListContent(
        mode, color(accentColor), color(contentColor), color(cardColor), haptic, viewModel,
        uiState as State<VehicleInfoUiState>, step as MutableState<*>, exitOnBack as MutableState<*>, returnToForm as MutableState<*>,
    )
}

/** The form step's effect: the keyboard goes away when the form opens. */
internal class SummaryStepEffect(private val keyboard: SoftwareKeyboardController?, @Suppress("UNUSED_PARAMETER") continuation: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        keyboard?.hide()
        return Unit
    }
}

/**
 * The form step: the first commit's form-step list (vehicleInfoScreenContent: the summary header, then the
 * fleet's smart number), then the plate, which that list does not draw and the view model takes (no
 * first-commit body: the stand-in's PlateRow).
 */
internal class SummaryStepContent(
    private val truckType: TruckType?, private val haptic: HapticFeedback, private val returnToForm: State<*>,
    private val exitOnBack: State<*>, private val step: State<*>, private val isDark: Boolean, private val uiState: State<*>,
    private val textColor: Long, private val pageColor: Long, private val fieldColor: Long, private val borderColor: Long,
    private val focusRequester: FocusRequester, private val keyboard: SoftwareKeyboardController?,
    private val focusManager: FocusManager, private val viewModel: VehicleInfoViewModel, private val accentColor: Long,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val state = uiState as State<VehicleInfoUiState>
        scope.vehicleInfoScreenContent(
            truckType, haptic, returnToForm as MutableState<*>, exitOnBack as MutableState<*>, step as MutableState<*>, isDark,
            uiState, color(textColor), color(borderColor), color(fieldColor), color(borderColor), focusRequester,
            keyboard, focusManager, viewModel, color(borderColor),
        )
        scope.item {
            PlateRow(viewModel, state, color(textColor), color(borderColor), color(accentColor), Color.White, color(pageColor))
        }
    }
}

