// The national-code field's content lambda under the name the identity form (app/verification/ui/VerificationFormContent)
// imports, declared nowhere: the first commit's app.splash.ScreenContentLambda, kind 1 (its second constructor, the same
// nine arguments; the focus manager and the keyboard in the decompiler's holders ValidationHandler and ValidationState).
package inputfield

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import app.platform.ValidationState
import app.splash.ScreenContentLambda
import app.validation.ValidationHandler
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel

fun NationalCodeInput(
    enabled: Boolean, colorA: Long, colorB: Long, colorC: Long, colorD: Long, viewModel: IdentityVerificationViewModel,
    focusManager: FocusManager, keyboard: SoftwareKeyboardController?, state: MutableState<TextFieldValue>,
) = ScreenContentLambda(enabled, colorA, colorB, colorC, colorD, viewModel, ValidationHandler(focusManager), ValidationState(keyboard), state)
