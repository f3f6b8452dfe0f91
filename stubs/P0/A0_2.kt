// Stand-in for Compose UI's keyboard controller's hide() under its shrunk member name (the fleet smart-number field's
// actions call it): a() hides the keyboard.
package P0

fun androidx.compose.ui.platform.SoftwareKeyboardController.a() = hide()
