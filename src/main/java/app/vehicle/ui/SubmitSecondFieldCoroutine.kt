/*
 * Shows state.infoMessage as a success snackbar through SnackbarController.showSuccess; null,
 * empty and whitespace-only messages are skipped.
 */
package app.vehicle.ui

import vehicleinfo.submit.LoginUiState
import app.snackbar.SnackbarController
import kotlinx.coroutines.CoroutineScope

suspend fun SubmitSecondFieldCoroutine(
  coroutineScope: CoroutineScope,
  state: LoginUiState,
  snackbarController: SnackbarController
) {
  val infoMessage = state.infoMessage
  if (infoMessage != null && infoMessage.isNotBlank()) {
    SnackbarController.showSuccess(snackbarController, infoMessage)
  }
}
