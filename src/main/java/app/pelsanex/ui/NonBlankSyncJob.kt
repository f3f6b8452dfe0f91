/*
 * Shows the value as an error snackbar through the given controller and skips null, empty or
 * whitespace-only values.
 */
package app.pelsanex.ui

import app.snackbar.SnackbarController

private class NonBlankSyncJob(
    private val value: String?,
    private val repository: SnackbarController,
) {
    private suspend fun run() {
        value?.takeIf { !it.isBlank() }?.let {
            SnackbarController.showError(repository, it)
        }
    }
}
