/*
 * Shows each new error message from the UI state in an error snackbar, then asks the view model to
 * consume it, keyed on errorMessage.
 */
package app.vehicle.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.snackbar.SnackbarController
import vehicleinfo.submit.VehicleInfoUiState
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel

@Composable
internal fun VehicleInfoMessagesEffect(
    state: State<VehicleInfoUiState>,
    snackbarController: SnackbarController,
    viewModel: VehicleInfoViewModel,
) {
    // The effect restarts whenever errorMessage changes. A change to null restarts it but skips
    // the block, so nothing is shown.
    LaunchedEffect(state.value.errorMessage) {
        state.value.errorMessage?.let {
            SnackbarController.showError(snackbarController, it)
            viewModel.consumeMessages()
        }
    }
}
