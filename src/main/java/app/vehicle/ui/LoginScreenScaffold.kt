package app.vehicle.ui

import android.content.Context
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.snackbar.SnackbarController
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel
import vehicleinfo.submit.LoginUiState

private fun color(packed: Long) = Color(packed.toULong())

/**
 * LoginScreen's body: a Scaffold in the login colours holding LoginContent. The phone field writes
 * to the view model, so digits follows uiState.phone; a verified code reports onLoggedIn.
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
    lastResendTimeout: MutableState<Int?>,
    resendSeconds: MutableState<Int>,
) {
    LaunchedEffect(uiState.phone) { digits.value = uiState.phone }
    val codeState = remember { mutableStateOf("") }
    Scaffold(containerColor = color(colors.backgroundColor)) { padding ->
        LoginContent(
            p = padding,
            logo = snackbar,
            iconRes = colors.logoRes,
            loginState = uiState,
            primaryColor = color(colors.primaryColor),
            isPhoneValid = isValid,
            isDarkTheme = isDark,
            buttonColor = color(colors.primaryColor),
            borderColor = color(colors.secondaryColor),
            contentColor = color(colors.onPrimaryColor),
            viewModel = model,
            context = context,
            textColor = color(colors.onSurfaceColor),
            focusManager = focusManager,
            keyboardController = keyboardController,
            onNavigate = { status -> onLoggedIn(status != null) },
            inputBorderColor = color(colors.secondaryColor),
            phoneNumberState = digits,
            dividerColor = color(colors.primaryVariantColor),
            otpBorderColor = if (otpError.value) color(colors.errorColor) else color(colors.secondaryColor),
            errorsState = codeDigits,
            codeState = codeState,
            isSending = canResend,
            verifyInputState = otpError,
            resendSecondsState = resendSeconds,
        )
    }
}
