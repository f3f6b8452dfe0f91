package app.vehicle.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.snackbar.SnackbarController
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel
import vehicleinfo.submit.LoginUiState

/**
 * LoginScreen's call of its body, handed on to the first commit's scaffold body (the Java LoginScreenContent:
 * a Scaffold in the background and primary colours holding LoginContent), with the login colours in the order
 * it takes them. The phone field writes to the view model, so digits follows uiState.phone; a verified code
 * reports onLoggedIn.
 */
@Composable
fun LoginScreenContent(
    colors: LoginColors,
    snackbar: SnackbarController,
    uiState: LoginUiState,
    isValid: Boolean,
    isDark: Boolean,
    model: LoginViewModel,
    context: Context,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onLoggedIn: (Boolean) -> Unit,
    digits: MutableState<String>,
    codeDigits: MutableState<List<String>>,
    otpError: MutableState<Boolean>,
    canResend: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") lastResendTimeout: MutableState<Int?>,
    resendSeconds: MutableState<Int>,
) {
    LaunchedEffect(uiState.phone) { digits.value = uiState.phone }
    val codeState = remember { mutableStateOf("") }
    val onNavigate: (String?) -> Unit = { status -> onLoggedIn(status != null) }
    LoginScreenContent(
        colors.backgroundColor, colors.primaryColor, snackbar, colors.logoRes, uiState, isValid, isDark,
        colors.primaryColor, colors.secondaryColor, colors.onPrimaryColor, model, context, colors.onSurfaceColor,
        focusManager, keyboardController, onNavigate, colors.secondaryColor, digits, colors.primaryVariantColor,
        if (otpError.value) colors.errorColor else colors.secondaryColor, codeDigits, codeState, canResend, otpError,
        resendSeconds,
    ).invoke(currentComposer, 0)
}
