/*
 * Resolves the login screen's colours and logo resource from ColorPalette in the constructor,
 * taking each dark value when darkTheme is true and the light value otherwise.
 */
package app.vehicle.ui;

import theme.ColorPalette;

public final class LoginColors {
    public final long backgroundColor;
    public final int logoRes;
    public final long onPrimaryColor;
    public final long onSecondaryColor;
    public final long onSurfaceColor;
    public final long primaryColor;
    public final long primaryVariantColor;
    public final long secondaryColor;
    public final long surfaceColor;
    public final long errorColor;

    /**
     * All fields are final and set here from one flag, so an instance never mixes dark and light
     * values, and a theme switch needs a new instance.
     */
    public LoginColors(boolean darkTheme) {
        int paletteId = ColorPalette.paletteId;
        this.primaryColor = darkTheme ? ColorPalette.darkPrimary : ColorPalette.lightPrimary;
        this.primaryVariantColor = darkTheme ? ColorPalette.darkPrimaryVariant : ColorPalette.lightPrimaryVariant;
        this.secondaryColor = darkTheme ? ColorPalette.darkSecondary : ColorPalette.lightSecondary;
        this.surfaceColor = darkTheme ? ColorPalette.darkSurface : ColorPalette.lightSurface;
        this.onPrimaryColor = darkTheme ? ColorPalette.darkOnPrimary : ColorPalette.lightOnPrimary;
        this.onSecondaryColor = darkTheme ? ColorPalette.darkOnSecondary : ColorPalette.lightOnSecondary;
        this.onSurfaceColor = darkTheme ? ColorPalette.darkOnSurface : ColorPalette.lightOnSurface;
        this.errorColor = darkTheme ? ColorPalette.darkError : ColorPalette.lightError;
        this.backgroundColor = darkTheme ? ColorPalette.darkBackground : ColorPalette.lightBackground;
        // resource ids of the two logo variants
        this.logoRes = darkTheme ? 2131165365 : 2131165366;
    }
}
