package app.account

import com.bt.barex.feature.list.account.AccountViewModel

suspend fun logoutAndNotify(
    authRepository: h3.c_2,
    model: AccountViewModel,
    sessionState: androidx.compose.runtime.MutableState<Any?>
) {
    // Returns early when no logout error is pending; any other state type makes the cast throw.
    val msg = (sessionState.value as AccountUiState).logoutError ?: return
    h3.c_2.a(authRepository, msg)
    model.onLogoutErrorConsumed()
}
