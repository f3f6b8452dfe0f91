// Stand-ins for Compose UI's focus types under their shrunk names: `u0.p` FocusRequester, `u0.i` FocusManager.
package u0

typealias p_2 = androidx.compose.ui.focus.FocusRequester
typealias i = androidx.compose.ui.focus.FocusManager
