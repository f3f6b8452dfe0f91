package app.vehicle.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import vehicleinfo.submit.VehicleInfoUiState

/**
 * The fleet's smart number: digits only, at most 7 (the length submit asks for), straight into the
 * view model; Done hides the keyboard and clears the focus.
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
    Box(Modifier.fillMaxSize().padding(horizontal = 12.dp), contentAlignment = Alignment.CenterStart) {
        val value = uiState.value.fleetSmartNumber
        if (value.isEmpty()) {
            Text("\u0634\u0645\u0627\u0631\u0647 \u0647\u0648\u0634\u0645\u0646\u062f \u0646\u0627\u0648\u06af\u0627\u0646", color = hintColor, fontSize = 14.sp)
        }
        BasicTextField(
            value = value,
            onValueChange = { typed -> viewModel.onFleetSmartNumberChanged(typed.filter { it.isDigit() }.take(7)) },
            modifier = Modifier.fillMaxSize().focusRequester(focusRequester).padding(vertical = 14.dp),
            singleLine = true,
            textStyle = TextStyle(color = textColor, fontSize = 14.sp),
            cursorBrush = SolidColor(textColor),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                keyboardController?.hide()
                focusManager.clearFocus()
            }),
        )
    }
}
