package theme

/**
 * The light theme's confirm-button colours (the identity screen; the dark theme takes the screen's
 * own colours), and the disabled text colour of each theme.
 */
object Palette {
    @JvmField val enabledContainer: Long = ColorPalette.LightButtonBackground
    @JvmField val enabledContent: Long = ColorPalette.LightButtonText
    @JvmField val disabledContent: Long = ColorPalette.LightButtonDisabledText
    @JvmField val disabledContentAlt: Long = ColorPalette.DarkButtonDisabledText
}
