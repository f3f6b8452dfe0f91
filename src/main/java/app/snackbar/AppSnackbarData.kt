package app.snackbar

import androidx.compose.material3.SnackbarDuration

/**
 * Data class for custom snackbar display
 */
data class AppSnackbarData(
    val message: String,
    val type: SnackbarType,
    val duration: SnackbarDuration
)
