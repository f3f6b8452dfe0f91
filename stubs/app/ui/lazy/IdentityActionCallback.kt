// Stand-in under the decompiler's name `app.ui.lazy.IdentityActionCallback` (kind 7 as app/splash/ScreenContentLambda builds it): the national-code field's value change: the value goes to the state and the view model; at 10 digits the focus is cleared and the keyboard hidden.
package app.ui.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import app.platform.ValidationState
import app.validation.ValidationHandler
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class IdentityActionCallback(
    private val viewModel: IdentityVerificationViewModel,
    private val handler: ValidationHandler,
    private val keyboard: ValidationState,
    private val state: State<TextFieldValue>,
    kind: Int,
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        (state as MutableState<TextFieldValue>).value = value
        viewModel.onNationalIdChanged(value.text)
        if (viewModel.uiState.nationalId.length == 10) {
            handler.real.clearFocus()
            keyboard.real?.hide()
        }
    }
}
