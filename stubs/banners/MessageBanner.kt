// The decompiler's name banners.MessageBanner (declared nowhere) for the search page's snackbar host: app.messages.MessageHost.
package banners

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MessageBanner(state: SnackbarHostState, modifier: Modifier) = app.messages.MessageHost(state, modifier)
