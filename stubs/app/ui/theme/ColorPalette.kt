// The palette under the name `app.ui.theme.ColorPalette` that app.cargo.ui.ScreenContentLambda reads as Compose colours:
// theme.ColorPalette's packed values (the city and around-me rows' icon tints).
package app.ui.theme

import androidx.compose.ui.graphics.Color

object ColorPalette {
    val cityIconTint: Color get() = Color(theme.ColorPalette.cityIconTint.toULong())
    val nearbyIconTint: Color get() = Color(theme.ColorPalette.nearbyIconTint.toULong())
}
