// What the login scaffold body (app.vehicle.ui.LoginScreenContent, Java) names and no file declares, written from that
// caller: LoginComposableSingletons.slotContent, the Scaffold's snackbar-host slot (its compiled body is in no file; the
// scaffold stand-in draws no host there, LoginContent draws the messages itself through ErrorGen), and LoginFormContent,
// the Scaffold's content, which takes the form's values in the scaffold's order and hands them on to the first commit's
// LoginContent (one to one: snackbar, logo, state, colours, view model, context, focus, keyboard, navigation, states).
package app.vehicle.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.snackbar.SnackbarController
import app.ui4.unchecked
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel
import vehicleinfo.submit.LoginUiState

object LoginComposableSingletons {
    @JvmField val slotContent: ComposableLambda = composableLambdaInstance(-1, false) { _: Composer, _: Int -> }
}

class LoginFormContent(
    private val snackbar: SnackbarController, private val iconRes: Int, private val loginState: LoginUiState,
    private val primaryColor: Long, private val isPhoneValid: Boolean, private val isDarkTheme: Boolean,
    private val buttonColor: Long, private val borderColor: Long, private val contentColor: Long,
    private val viewModel: LoginViewModel, private val context: Context, private val textColor: Long,
    private val focusManager: FocusManager, private val keyboardController: SoftwareKeyboardController?,
    private val onNavigate: Function1<String?, Unit>, private val inputBorderColor: Long, private val phoneNumberState: MutableState<*>,
    private val dividerColor: Long, private val otpBorderColor: Long, private val errorsState: MutableState<*>,
    private val codeState: MutableState<*>, private val isSending: MutableState<*>, private val verifyInputState: MutableState<*>,
    private val resendSecondsState: MutableState<*>,
) : Function3<PaddingValues, Composer, Int, Unit> {
    private fun color(packed: Long) = Color(packed.toULong())

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            LoginContent(
                padding, snackbar, iconRes, loginState, color(primaryColor), isPhoneValid, isDarkTheme, color(buttonColor),
                color(borderColor), color(contentColor), viewModel, context, color(textColor), focusManager, keyboardController,
                onNavigate, color(inputBorderColor), unchecked(phoneNumberState), color(dividerColor), color(otpBorderColor),
                unchecked(errorsState), unchecked(codeState), unchecked(isSending), unchecked(verifyInputState),
                unchecked(resendSecondsState),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
