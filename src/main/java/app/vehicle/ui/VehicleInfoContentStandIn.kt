package app.vehicle.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.snackbar.AppSnackbarHost
import app.snackbar.rememberSnackbarController
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel


import androidx.compose.ui.graphics.SolidColor
import app.snackbar.SnackbarController
import vehicleinfo.submit.VehicleInfoUiState

/**
 * Stands for VehicleInfoScreen.java, the first commit's compiled body of this 17-argument
 * VehicleInfoContent (VehicleInfoComponents' VehicleInfoScreen calls it so), while that body's
 * Scaffold slots are still out (LoginComposable's top bar, VehicleInfoSheet with
 * VehicleInfoContent3, ModalSheetContent, VehicleInfoPreviewLambdas). Its arguments are that
 * body's, in its order; it draws the first commit's pieces that build: the step indicator and
 * loading skeleton (VehicleInfoComponents), the truck grid (vehicleInfoGridContent), the body-type
 * and feature cards (vehicleInfoListContent), the summary header (VehicleInfoHeader), the fleet
 * number (smartFleetNumberItem), the letter sheet, the bottom bar (VehicleInfoStatusContent) and
 * the confirm dialog (VehicleInfoCardContent). The plate's digit fields have no first-commit body.
 * [onBack] is the way out (closeLogin's), [onNext] runs after a successful submit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun VehicleInfoContent(
    isEditMode: Boolean,
    onBack: () -> Unit,
    uiState: State<VehicleInfoUiState>,
    background: Color,
    surface: Color,
    cardBackground: Color,
    border: Color,
    textPrimary: Color,
    textSecondary: Color,
    divider: Color,
    hint: Color,
    viewModel: VehicleInfoViewModel,
    onNext: () -> Unit,
    primary: Color,
    isDark: Boolean,
    snackbar: SnackbarController,
    onPrimary: Color,
) {
    // Edit mode starts on the form, sign-up on the truck type.
    val step = remember(isEditMode) { mutableStateOf(if (isEditMode) VehicleInfoStep.FORM else VehicleInfoStep.VEHICLE_TYPE) }
    val showConfirmDialog = remember { mutableStateOf(false) }
    val overlayVisible = remember { mutableStateOf(false) }
    // The bottom bar's step-back flags (VehicleInfoScreen's returnToForm / exitOnBack).
    val returnToForm = remember(isEditMode) { mutableStateOf(false) }
    val exitOnBack = remember(isEditMode) { mutableStateOf(false) }
    // Back and "previous step" follow VehicleInfoScreen.closeLogin (onInquiryButtonClick).
    val previous: () -> Unit = { onInquiryButtonClick(isEditMode, onBack, step, returnToForm, exitOnBack) }
    val atStart = step.value == VehicleInfoStep.VEHICLE_TYPE || (isEditMode && step.value == VehicleInfoStep.FORM)
    BackHandler(enabled = !showConfirmDialog.value && !overlayVisible.value, onBack = previous)

    // VehicleInfoScreen.java's fourth and sixth focus requesters (the fleet number's, the one the
    // letter sheet moves on to), its coroutine scope, the letter sheet's state and its visibility.
    val fleetFocus = remember { FocusRequester() }
    val letterFocus = remember { FocusRequester() }
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    if (showConfirmDialog.value) {
        // Edit mode shows different confirmation wording from first-time entry.
        val message = if (isEditMode) "آیا از ثبت تغییرات مطمئن هستید؟" else "آیا از ثبت اطلاعات مطمئن هستید؟"
        Dialog(onDismissRequest = { showConfirmDialog.value = false }) {
            VehicleInfoCardContent(cardBackground, border, hint, message, textSecondary, divider, uiState, showConfirmDialog, viewModel, onNext)
        }
    }

    run {
        Scaffold(
            containerColor = background,
            contentColor = surface,
            topBar = {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Spacer(Modifier.weight(1f))
                    if (!atStart) {
                        // "Previous step"
                        TextButton(onClick = previous) { Text("\u0645\u0631\u062d\u0644\u0647 \u0642\u0628\u0644", color = textSecondary) }
                    }
                }
            },
            bottomBar = {
                // The type steps: the step-back button; the form: the info note and the submit button.
                VehicleInfoStatusContent(step, isEditMode, returnToForm, onBack, exitOnBack, textSecondary, divider, showConfirmDialog, isDark, uiState)
            },
        ) { padding ->
            // The content: VehicleInfoSheet (loading skeleton, the step flow of VehicleInfoContent3 right
            // to left, the message host, the plate-letter sheet while overlayVisible holds true).
            VehicleInfoSheet(
                sheetState, cardBackground.value.toLong(), border.value.toLong(), snackbar, hint.value.toLong(), uiState,
                primary.value.toLong(), isDark, viewModel, step, exitOnBack, textPrimary.value.toLong(), returnToForm,
                onPrimary.value.toLong(), fleetFocus, overlayVisible, scope, textSecondary.value.toLong(), divider.value.toLong(),
                letterFocus,
            ).invoke(padding, currentComposer, 0)
        }
    }
}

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
    val state = uiState.value
    val letterSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    val threeDigitsFocus = remember { FocusRequester() }
    // The plate reads left to right.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            val digits = KeyboardOptions(keyboardType = KeyboardType.Number)
            OutlinedTextField(state.plateSeries, { viewModel.onPlateSeriesChanged(it.filter(Char::isDigit).take(2)) },
                Modifier.weight(1f), singleLine = true, keyboardOptions = digits)
            Box(Modifier.weight(1f)) {
                TextButton(onClick = { letterSheet.value = true }) { Text(state.plateLetter, color = textColor, fontSize = 16.sp) }
            }
            OutlinedTextField(state.plateThreeDigits, { viewModel.onPlateThreeDigitsChanged(it.filter(Char::isDigit).take(3)) },
                Modifier.weight(1.5f).focusRequester(threeDigitsFocus), singleLine = true, keyboardOptions = digits)
            OutlinedTextField(state.plateRegionCode, { viewModel.onPlateRegionCodeChanged(it.filter(Char::isDigit).take(2)) },
                Modifier.weight(1f), singleLine = true, keyboardOptions = digits)
        }
    }
    if (letterSheet.value) {
        ModalBottomSheet(
            onDismissRequest = { letterSheet.value = false },
            sheetState = sheetState,
            containerColor = sheetColor,
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                VehicleLetterSheetContent(
                    textColor, borderColor, scope, sheetState, buttonColor, buttonTextColor, haptic,
                    viewModel, sheetColor, uiState, threeDigitsFocus, letterSheet,
                )
            }
        }
    }
}
