package app.waybill.ui

import androidx.compose.ui.graphics.Color
import theme.ColorPalette

/**
 * The waybill list's colours for the dark or light theme: the screen's background and content, the
 * loading placeholder's fill, shimmer and line, and the accent, title and body text of the empty and
 * failure views.
 */
class WaybillListColors(private val isDark: Boolean) {
    private fun pick(dark: Long, light: Long) = Color((if (isDark) dark else light).toULong())

    val background = pick(ColorPalette.darkBackground, ColorPalette.lightBackground)
    val content = pick(ColorPalette.DarkSheetContent, ColorPalette.LightSheetContent)
    val placeholderColor = pick(ColorPalette.CardBackgroundDark, ColorPalette.CardBackgroundLight)
    val shimmerColor = pick(ColorPalette.CardBorderDark, ColorPalette.CardBorderLight)
    val lineColor = pick(ColorPalette.ChipBackgroundDark, ColorPalette.ChipBackgroundLight)
    val accentColor = pick(ColorPalette.accentDark, ColorPalette.accentLight)
    val titleColor = pick(ColorPalette.DarkSheetContent, ColorPalette.LightSheetContent)
    val bodyColor = pick(ColorPalette.hintDark, ColorPalette.hintLight)
}
