// Stand-in for Compose UI's HapticFeedback under its shrunk name `E0.a`.
package E0

typealias a_2 = androidx.compose.ui.hapticfeedback.HapticFeedback
