/*
 * Resolves six button colors from the static ColorPalette once, at construction, choosing the dark
 * or light variant of each by the single isDark flag; the fields are final, so a theme change
 * needs a new instance.
 */
package app.pelsanex.ui;

import theme.ColorPalette;

public final class ButtonColors {
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long surfaceColor;
    public final long outlineColor;
    public final long errorColor;

    /**
     * Each field reads the matching dark or light constant, but errorColor takes the Muted pair
     * and surfaceColor the Base pair, so edits to those palette entries show up under these field
     * names.
     */
    public ButtonColors(boolean isDark) {
        this.primaryColor = isDark ? ColorPalette.darkAccent : ColorPalette.lightAccent;
        if (isDark) {
            int paletteId = ColorPalette.paletteId;
        } else {
            int paletteId = ColorPalette.paletteId;
        }
        this.secondaryColor = isDark ? ColorPalette.darkSecondary : ColorPalette.lightSecondary;
        this.tertiaryColor = isDark ? ColorPalette.darkTertiary : ColorPalette.lightTertiary;
        this.surfaceColor = isDark ? ColorPalette.darkBase : ColorPalette.lightBase;
        this.outlineColor = isDark ? ColorPalette.darkOutline : ColorPalette.lightOutline;
        if (isDark) {
            int paletteId = ColorPalette.paletteId;
        } else {
            int paletteId = ColorPalette.paletteId;
        }
        this.errorColor = isDark ? ColorPalette.darkMuted : ColorPalette.lightMuted;
    }
}
