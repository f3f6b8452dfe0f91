package app.verification.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.ui4.unchecked
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel

/**
 * The identity screen's national code field (the Kotlin form of app.splash.ScreenContentLambda's
 * kind 1): an outlined number field, one line, full width, 14 sp, corners at 5%. Typing goes to
 * [state] and to the view model, which keeps up to 10 digits; at 10 digits the focus is cleared
 * and the keyboard hidden.
 */
class NationalCodeInput(
    val enabled: Boolean,
    val colorA: Long,
    val colorB: Long,
    val colorC: Long,
    val colorD: Long,
    val viewModel: IdentityVerificationViewModel,
    val focusManager: FocusManager,
    val keyboard: SoftwareKeyboardController?,
    val state: MutableState<TextFieldValue>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            // enabled switches the background between the active and inactive field colours.
            val background = if (enabled) Color(0xFF1E1E1E) else Color(0xFFF5F5F5)
            OutlinedTextField(
                value = state.value,
                onValueChange = { value ->
                    state.value = value
                    viewModel.onNationalIdChanged(value.text)
                    if (viewModel.uiState.nationalId.length == 10) {
                        focusManager.clearFocus()
                        keyboard?.hide()
                    }
                },
                modifier = Modifier.fillMaxWidth().background(background),
                textStyle = LocalTextStyle.current.copy(fontSize = 14.sp, textAlign = TextAlign.Start),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                shape = RoundedCornerShape(5),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color(colorA.toULong()),
                    unfocusedTextColor = Color(colorA.toULong()),
                    focusedBorderColor = Color(colorB.toULong()),
                    unfocusedBorderColor = Color(colorB.toULong()),
                    cursorColor = Color(colorC.toULong()),
                    focusedPlaceholderColor = Color(colorD.toULong()),
                    unfocusedPlaceholderColor = Color(colorD.toULong()),
                ),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
