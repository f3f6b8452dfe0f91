package app.vehicle.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import vehicleinfo.submit.LoginUiState

/** Whether the code typed on the login screen was refused (LoginScreen's otpError flag). */
typealias VerifyInputState = Boolean

/**
 * The login screen's single-line input (the phone number), with the error text under it if any; while
 * empty it shows the first commit's sample number (PreviewInputField kind 0, in the dark or light palette).
 */
@Composable
fun NwTextField(
    value: String,
    keyboardOptions: KeyboardOptions,
    onValueChange: (String) -> Unit,
    error: String?,
    isDarkTheme: Boolean = false,
) {
    val style = LocalTextStyle.current
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        isError = error != null,
        keyboardOptions = keyboardOptions,
        supportingText = error?.let { { Text(it) } },
        placeholder = { PreviewInputField(isDarkTheme, style, 0).invoke(currentComposer, 0) },
    )
}

/**
 * The one-time code cells (OtpInputRow): each change is written to digitsState and, joined, to
 * codeState, then handed to onOtpChange. While loading the cells keep their digits.
 */
@Composable
fun NwOtpInput(
    otpState: LoginUiState,
    digitsState: MutableState<List<String>>,
    codeState: MutableState<String>,
    onOtpChange: (String) -> Unit,
    error: String?,
    isLoading: Boolean,
    onResendClick: (String?) -> Unit,
) {
    Column {
        OtpInputRow(
            digits = digitsState.value,
            onDigitsChange = { digits ->
                if (isLoading) return@OtpInputRow
                digitsState.value = digits
                codeState.value = digits.joinToString("")
                onOtpChange(codeState.value)
            },
            onComplete = { code -> onOtpChange(code) },
            textColor = MaterialTheme.colorScheme.onSurface,
            accentColor = MaterialTheme.colorScheme.primary,
            modifier = Modifier,
        )
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
