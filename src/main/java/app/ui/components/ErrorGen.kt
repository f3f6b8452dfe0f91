package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.snackbar.AppSnackbarHost
import app.snackbar.SnackbarController

/** The screen's message strip: shows what the SnackbarController holds (LoginContent pins it to the top). */
@Composable
fun ErrorGen(onBack: SnackbarController, modifier: Modifier = Modifier) {
    AppSnackbarHost(onBack, modifier)
}
