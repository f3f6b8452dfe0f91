/*
 * Picks five theme colors at construction from the dark or light ColorPalette entries, according
 * to isDark. The fields are final, so a theme switch needs a new instance.
 */
package app.cargo.ui2;

import theme.ColorPalette;

public final class ThemeColors {

    public final long primary;

    public final long secondary;

    public final long tertiary;

    public final long surface;

    public final long outline;

    public ThemeColors(final boolean isDark) {
        // isDark is turned into 1 or 0 and each field tests dark != 0, which gives the same choice
        // as testing isDark directly.
        byte dark;
        if(isDark) {
            dark = 1;
        } else {
            dark = 0;
        }
        this.primary = dark != 0 ? ColorPalette.primaryDark : ColorPalette.primaryLight;
        this.secondary = dark != 0 ? ColorPalette.secondaryDark : ColorPalette.secondaryLight;
        this.tertiary = dark != 0 ? ColorPalette.tertiaryDark : ColorPalette.tertiaryLight;
        this.surface = dark != 0 ? ColorPalette.surfaceDark : ColorPalette.surfaceLight;
        this.outline = dark != 0 ? ColorPalette.outlineDark : ColorPalette.outlineLight;
    }


}
