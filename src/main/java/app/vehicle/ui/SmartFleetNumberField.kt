package app.vehicle.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import vehicleinfo.submit.VehicleInfoUiState

/**
 * The fleet's smart number, the name the form's item draws it by: the first commit's compiled field
 * (VehicleInfoContent2, mode 1: left to right around mode 0), with the colours as packed longs. Its value
 * change keeps digits only, at most 7, and hides the keyboard at 7; Done hides the keyboard and clears the focus.
 */
@Composable
internal fun SmartFleetNumberField(
    focusRequester: FocusRequester,
    textColor: Color,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    viewModel: VehicleInfoViewModel,
    uiState: State<VehicleInfoUiState>,
    hintColor: Color,
) {
    VehicleInfoContent2(
        focusRequester, textColor.value.toLong(), keyboardController, focusManager, viewModel, uiState,
        hintColor.value.toLong(), 1,
    ).invoke(currentComposer, 0)
}
