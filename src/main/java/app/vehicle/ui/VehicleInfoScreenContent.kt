/*
 * Builds a lazy list with exactly two items: a header followed by the vehicle info form. Both
 * items receive the same selectionState, so they read the same selection.
 */
package app.vehicle.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import controller.ScreenController

internal fun LazyListScope.vehicleInfoScreenContent(
    screenController: ScreenController,
    hapticFeedback: HapticFeedback,
    headerState: MutableState<*>,
    queryState: MutableState<*>,
    expandedState: MutableState<*>,
    showHeader: Boolean,
    selectionState: State<*>,
    accentColor: Color,
    contentColor: Color,
    cardColor: Color,
    borderColor: Color,
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    viewModel: VehicleInfoViewModel,
    highlightColor: Color
) {
    item {
        // VehicleInfoHeader returns a composable function. That function is called at once with
        // this item scope, the current composer and 0 as its change flags, instead of being
        // emitted as an ordinary composable call.
        VehicleInfoHeader(
            screenController,
            hapticFeedback,
            headerState,
            queryState,
            expandedState,
            showHeader,
            selectionState
        ).invoke(this, currentComposer, 0)
    }
    item {
        // The focus requester, keyboard controller and focus manager come from the caller, so the
        // form's focus and keyboard handling act on the screen's shared focus. keyboardController
        // may be null.
        VehicleInfoForm(
            accentColor,
            contentColor,
            cardColor,
            borderColor,
            focusRequester,
            keyboardController,
            focusManager,
            viewModel,
            selectionState,
            highlightColor
        )
    }
}
