/*
 * Shows state.verificationStatus as a success snackbar through SnackbarController.showSuccess;
 * isNotBlank skips empty and whitespace-only values, and the null check skips missing ones.
 */
package app.vehicle.ui

import vehicleinfo.submit.LoginUiState
import app.snackbar.SnackbarController
import kotlinx.coroutines.CoroutineScope

suspend fun SubmitThirdFieldCoroutine(
  coroutineScope: CoroutineScope,
  state: LoginUiState,
  snackbarController: SnackbarController
) {
  val verificationStatus = state.verificationStatus
  if (verificationStatus != null && verificationStatus.isNotBlank()) {
    SnackbarController.showSuccess(snackbarController, verificationStatus)
  }
}
