/*
 * Shows the session state's logout error as an error snackbar, then marks it consumed on the
 * model.
 */
package app.account

import com.bt.barex.feature.list.account.AccountViewModel

internal suspend fun logoutAndNotify(
    authRepository: app.snackbar.SnackbarController,
    model: AccountViewModel,
    sessionState: androidx.compose.runtime.MutableState<Any?>
) {
    // With no logoutError, it returns before the snackbar or consume call.
    val msg = (sessionState.value as AccountUiState).logoutError ?: return
    app.snackbar.SnackbarController.showError(authRepository, msg)
    model.onLogoutErrorConsumed()
}
