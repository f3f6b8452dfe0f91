// Stand-in name for Compose UI's FocusManager under R8's shrunk name u0.i.
package u0

typealias i = androidx.compose.ui.focus.FocusManager
