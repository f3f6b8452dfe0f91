// The decompiler's name messages.MessageState (declared nowhere) for the search page's snackbar state.
package messages

typealias MessageState = androidx.compose.material3.SnackbarHostState
