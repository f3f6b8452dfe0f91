// The decompiler's name app.messages.MessageHost (declared nowhere) for the snackbar host the around-me pages draw.
package app.messages

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MessageHost(state: SnackbarHostState, modifier: Modifier) = SnackbarHost(state, modifier)
