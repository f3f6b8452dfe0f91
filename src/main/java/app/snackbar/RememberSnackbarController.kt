package app.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** One SnackbarController per screen, kept across recompositions. */
@Composable
fun rememberSnackbarController(): SnackbarController = remember { SnackbarController() }
