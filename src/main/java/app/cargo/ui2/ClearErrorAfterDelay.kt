/*
 * Shows the pending message once as a snackbar, styled as success or error from the report state.
 * On success it then waits 1.5 seconds and calls onTimeout before the message is cleared.
 */
package app.cargo.ui2

import androidx.compose.runtime.MutableState
import app.snackbar.SnackbarController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearErrorAfterDelay(
    private val queryState: MutableState<String?>,
    private val snackbarController: SnackbarController,
    private val onTimeout: () -> Unit,
    private val errorState: androidx.compose.runtime.State<uistate.ReportViolationUiState>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // A null message means nothing is pending, so the block ends without showing a snackbar or
        // touching any state.
        val msg = queryState.value ?: return
        val isSuccess = errorState.value is uistate.ReportViolationUiState.Success

        if (isSuccess) {
            SnackbarController.showSuccess(snackbarController, msg)
            delay(1500)
            onTimeout()
        } else {
            SnackbarController.showError(snackbarController, msg)
        }

        queryState.value = null
    }
}
