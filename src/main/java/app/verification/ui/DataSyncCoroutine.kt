/*
 * A suspend block that, when state.infoMessage is non-null, passes it to
 * SnackbarController.showSuccess with the given controller and then calls onFailure; a null
 * message does nothing at all.
 */
package app.verification.ui

import app.snackbar.SnackbarController

/** Shows the state's pending message, if any, then runs [onFailure]. */
class DataSyncCoroutine(
    val state: ViewStateHolder,
    val repository: SnackbarController,
    val onFailure: () -> Unit,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val message = state.infoMessage
        if (message != null) {
            SnackbarController.showSuccess(repository, message)

            onFailure()
        }
    }
}
