/*
 * Picks five color values for the dark or light theme from ColorPalette's paired constants when
 * constructed.
 */
package app.cargo2;

import theme.ColorPalette;

public final class ThemeColors {
    public final long primary;

    public final long secondary;

    public final long surface;

    public final long onSurface;
    public final long outline;

    /**
     * The darkTheme flag selects the darkX or lightX constant for each field independently. For
     * example, true gives darkPrimary and darkOutline.
     */
    public ThemeColors(boolean darkTheme) {
        this.primary = darkTheme ? ColorPalette.darkPrimary : ColorPalette.lightPrimary;
        this.secondary = darkTheme ? ColorPalette.darkSecondary : ColorPalette.lightSecondary;
        this.surface = darkTheme ? ColorPalette.darkSurface : ColorPalette.lightSurface;
        int tone = darkTheme ? ColorPalette.baseTone : ColorPalette.baseTone;
        int toneAgain = darkTheme ? ColorPalette.baseTone : ColorPalette.baseTone;
        this.onSurface = darkTheme ? ColorPalette.darkOnSurface : ColorPalette.lightOnSurface;
        this.outline = darkTheme ? ColorPalette.darkOutline : ColorPalette.lightOutline;
    }
}
