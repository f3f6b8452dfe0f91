// Stand-in for Compose UI's keyboard controller class under its shrunk name `P0.A0` (the fleet smart-number field's
// actions cast the controller to it): a() hides the keyboard.
package P0

typealias A0_2 = androidx.compose.ui.platform.SoftwareKeyboardController

fun androidx.compose.ui.platform.SoftwareKeyboardController.a() = hide()
