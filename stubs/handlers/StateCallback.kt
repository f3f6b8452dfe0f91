// The decompiler's name `handlers.StateCallback` for R8's merged one-argument callback class, of which the build holds kind 6:
// the log-in phone field's value change (app/vehicle/ui/LoginFormComposable, case 0). Its compiled body is in no file; written
// from that caller and the first commit's LoginContent, whose phone field hands each change to LoginViewModel.onPhoneChanged.
// The caller also hands it the keyboard controller, the focus manager and the field's state; no file shows a use of them.
package handlers

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.bt.barex.feature.auth.presentation.viewmodel.LoginViewModel

@Suppress("UNUSED_PARAMETER")
class StateCallback(
    private val viewModel: LoginViewModel,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
    state: State<*>,
    private val kind: Int,
) : functions.ClickAction2 {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            6 -> viewModel.onPhoneChanged(p1 as String)
        }
        return Unit
    }
}
