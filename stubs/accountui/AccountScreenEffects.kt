// Stand-ins under the decompiler's names in `accountui` for R8's merged lambda classes that AccountScreens.AccountScreen (the first commit's account screen, d_2.a) creates: its four effects and its restart lambda. The load waits a frame, then loads (the first commit's reloadAccount); a logout error shows once in the message host (logoutAndNotify); a logout event closes the dialog and hands on to onLoggedOut (the first commit's collectAccountEvents); a refresh request reloads with the plate refresh, then is handed back.
package accountui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.account.collectAccountEvents
import app.account.logoutAndNotify
import app.account.reloadAccount
import app.snackbar.SnackbarController
import app.ui4.unchecked
import com.bt.barex.feature.list.account.AccountViewModel
import com.google.crypto.tink.shaded.protobuf.AccountScreens
import kotlinx.coroutines.CoroutineScope

internal class LoadAccountEffect(private val vm: AccountViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reloadAccount(vm)
}

internal class RefreshEffect(
    private val refreshRequested: Boolean, private val vm: AccountViewModel, private val onRefreshHandled: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (refreshRequested) {
            vm.loadWithPlateRefresh()
            onRefreshHandled()
        }
    }
}

internal class LogoutEffect(
    private val vm: AccountViewModel, private val onLoggedOut: () -> Unit, private val dialogState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectAccountEvents(vm, onLoggedOut, dialogState)
}

internal class MessageEffect(
    private val messageHost: SnackbarController, private val vm: AccountViewModel, private val uiState: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logoutAndNotify(messageHost, vm, unchecked(uiState))
}

/** The account screen's restart lambda under the name AccountScreens.AccountScreen gives it: the first commit's AccountScreenLambda. */
typealias AccountScreenRestarter = app.account.AccountScreenLambda
