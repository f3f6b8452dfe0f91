// The search button's colours that app.fleet.LoadsScreenContent imports from package theme (declared nowhere there):
// the filled buttons' content colour and the palette's disabled button backgrounds.
package theme

import androidx.compose.ui.graphics.Color

val ButtonContentColor get() = app.theme.ButtonContentColor
val DisabledContainerDark get() = Color(ColorPalette.DarkButtonDisabledBackground.toULong())
val DisabledContainerLight get() = Color(ColorPalette.LightButtonDisabledBackground.toULong())
