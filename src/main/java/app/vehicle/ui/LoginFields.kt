package app.vehicle.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import vehicleinfo.submit.LoginUiState

/** Whether the code typed on the login screen was refused (LoginScreen's otpError flag). */
typealias VerifyInputState = Boolean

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
