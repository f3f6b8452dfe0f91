/*
 * Theme palette holding six long color values. The single flag passed to the constructor chooses
 * the dark or light AppColors variant for each of them.
 */
package app.cargo2;

import theme.AppColors;

public final class ColorPalette {
    public final long background;
    public final long outline;
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    /**
     * dark true picks every darkX value, and false picks every lightX value.
     */
    public ColorPalette(boolean dark) {
        this.primary = dark ? AppColors.darkPrimary : AppColors.lightPrimary;
        this.secondary = dark ? AppColors.darkSecondary : AppColors.lightSecondary;
        this.tertiary = dark ? AppColors.darkTertiary : AppColors.lightTertiary;
        this.surface = dark ? AppColors.darkSurface : AppColors.lightSurface;
        this.background = dark ? AppColors.darkBackground : AppColors.lightBackground;
        this.outline = dark ? AppColors.darkOutline : AppColors.lightOutline;
    }
}
