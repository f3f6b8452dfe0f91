/*
 * Draws an editable vehicle plate: two digits, a letter button, three digits and a two-digit
 * region code. Each field shows a value read from uiState. Each edit is stripped to digits and cut
 * to its length, then handed to the view model. The row is forced left to right. Tapping the
 * letter sets a remembered flag that shows a modal bottom sheet. The sheet draws
 * VehicleLetterSheetContent right to left and receives the sheet state, the scope, haptics, the
 * three-digit field's focus requester and the flag itself.
 */
package app.vehicle.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel

// Stands for the plate's digit fields of the form step (SummaryStepContent draws it between the
// summary header and the fleet number): no first-commit file holds them. Its letter opens the first
// commit's plate-letter sheet (VehicleLetterSheetContent).

/** The plate: two digits, the letter (picked on the plate-letter sheet), three digits and the region code, each straight into the view model. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PlateRow(
    viewModel: VehicleInfoViewModel,
    uiState: State<vehicleinfo.submit.VehicleInfoUiState>,
    textColor: Color,
    borderColor: Color,
    buttonColor: Color,
    buttonTextColor: Color,
    sheetColor: Color,
) {
    // Reading uiState.value here subscribes PlateRow, so each new view-model state redraws all
    // four fields.
    val state = uiState.value
    // Survives recomposition; true keeps the sheet composed, and both the dismiss callback and the
    // sheet content (which gets this object) can clear it.
    val letterSheet = remember { mutableStateOf(false) }
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Tied to this composition and cancelled when PlateRow leaves it; passed with sheetState so
    // the sheet content has a scope for suspending sheet calls.
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // Attached to the three-digit field and passed to the sheet content, which is the only way
    // code outside that field can move focus to it.
    val threeDigitsFocus = remember { FocusRequester() }
    // The plate reads left to right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        // Weights 1, 1, 1.5 and 1 split the width left after the three 6 dp gaps: the three-digit
        // field gets 1.5 / 4.5, a third of it.
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // This only asks for a numeric keyboard, and pasted text can still hold other
            // characters, so each callback filters as well.
            val digits = KeyboardOptions(keyboardType = KeyboardType.Number)
            // Filter before take: "1a23" becomes "123", then "12". If the view model drops the
            // value, the field keeps showing the old state.
            OutlinedTextField(state.plateSeries, { viewModel.onPlateSeriesChanged(it.filter(Char::isDigit).take(2)) },
                Modifier.weight(1f), singleLine = true, keyboardOptions = digits)
            // TextButton sizes to its content, so the Box takes the weighted slot for it.
            Box(Modifier.weight(1f)) {
                // This only opens the sheet; the letter shown changes only when the view model's
                // state changes.
                TextButton(onClick = { letterSheet.value = true }) { Text(state.plateLetter, color = textColor, fontSize = 16.sp) }
            }
            // Same cleaning as the series field, capped at 3 digits: "12345" gives "123".
            OutlinedTextField(state.plateThreeDigits, { viewModel.onPlateThreeDigitsChanged(it.filter(Char::isDigit).take(3)) },
                Modifier.weight(1.5f).focusRequester(threeDigitsFocus), singleLine = true, keyboardOptions = digits)
            // Capped at 2 digits, like the series.
            OutlinedTextField(state.plateRegionCode, { viewModel.onPlateRegionCodeChanged(it.filter(Char::isDigit).take(2)) },
                Modifier.weight(1f), singleLine = true, keyboardOptions = digits)
        }
    }
    // The sheet is composed only while the flag is true; a swipe or scrim tap clears the flag
    // through onDismissRequest.
    if (letterSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { letterSheet.value = false },
            sheetState = sheetState,
            containerColor = sheetColor,
        ) {
            // The sheet's content is laid out right to left, unlike the plate row above.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                // Arguments are positional and must match the content's parameter order; the flag
                // is handed on so the content can close the sheet itself.
                VehicleLetterSheetContent(
                    textColor, borderColor, scope, sheetState, buttonColor, buttonTextColor, haptic,
                    viewModel, sheetColor, uiState, threeDigitsFocus, letterSheet,
                )
            }
        }
    }
}
