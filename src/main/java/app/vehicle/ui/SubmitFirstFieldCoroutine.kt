/*
 * Shows state.error through SnackbarController.showError when it is non-null; a null error shows
 * nothing.
 */
package app.vehicle.ui

import vehicleinfo.submit.LoginUiState
import app.snackbar.SnackbarController
import kotlinx.coroutines.CoroutineScope

suspend fun SubmitFirstFieldCoroutine(
  coroutineScope: CoroutineScope,
  state: LoginUiState,
  snackbarController: SnackbarController
) {
  val error = state.error
  if (error != null) {
    SnackbarController.showError(snackbarController, error)
  }
}
