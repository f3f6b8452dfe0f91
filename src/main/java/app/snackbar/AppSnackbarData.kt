package app.snackbar

import app.ui4.SnackbarDuration

/**
 * Data class for custom snackbar display
 */
data class AppSnackbarData(
    val message: String,
    val type: SnackbarType,
    val duration: SnackbarDuration
)
