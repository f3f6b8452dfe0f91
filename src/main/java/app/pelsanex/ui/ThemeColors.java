/*
 * Picks five color values from ColorPalette once, in the constructor: the dark variant of each
 * when isDark is true and the light variant otherwise.
 */
package app.pelsanex.ui;

import theme.ColorPalette;

public final class ThemeColors {
    /**
     * The fields are final, so a switch between dark and light needs a new instance.
     */
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long background;
    public final long onBackground;

    public ThemeColors(boolean isDark) {
        this.primary = isDark ? ColorPalette.darkPrimary : ColorPalette.lightPrimary;
        this.secondary = isDark ? ColorPalette.darkSecondary : ColorPalette.lightSecondary;
        this.surface = isDark ? ColorPalette.darkSurface : ColorPalette.lightSurface;
        this.background = isDark ? ColorPalette.darkBackground : ColorPalette.lightBackground;
        this.onBackground = isDark ? ColorPalette.darkOnBackground : ColorPalette.lightOnBackground;
    }
}
