/*
 * Resolves ten ColorPalette values once, at construction, choosing the dark or light entry for
 * each by isDark. The fields are final, so a theme change needs a new instance.
 */
package app.vehicle.ui;

import theme.ColorPalette;

/**
 * Holds the theme-aware colors for the Vehicle Info screen.
 */
public final class VehicleInfoColors {
    public final long titleColor;
    public final long subtitleColor;
    public final long primaryIconColor;
    public final long secondaryTextColor;
    public final long hintTextColor;
    public final long borderColor;
    public final long backgroundColor;
    public final long dividerColor;
    public final long errorColor;
    public final long buttonColor;

    /**
     * Picks the dark or light palette entries.
     * 
     * @param isDark true for the dark palette
     */
    public VehicleInfoColors(boolean isDark) {
        this.titleColor = (isDark) ? ColorPalette.darkTextPrimary : ColorPalette.lightTextPrimary;
        this.subtitleColor = (isDark) ? ColorPalette.darkTextSecondary : ColorPalette.lightTextSecondary;
        this.primaryIconColor = (isDark) ? ColorPalette.darkIcon : ColorPalette.lightIcon;
        // Reads the same entries as titleColor, so the two fields hold equal values in both
        // themes.
        this.secondaryTextColor = (isDark) ? ColorPalette.darkTextPrimary : ColorPalette.lightTextPrimary;
        // Same pair as subtitleColor, so hint text and subtitles share one color.
        this.hintTextColor = (isDark) ? ColorPalette.darkTextSecondary : ColorPalette.lightTextSecondary;
        this.borderColor = (isDark) ? ColorPalette.darkBorder : ColorPalette.lightBorder;
        this.backgroundColor = (isDark) ? ColorPalette.darkBackground : ColorPalette.lightBackground;
        // Same icon pair as primaryIconColor.
        this.dividerColor = (isDark) ? ColorPalette.darkIcon : ColorPalette.lightIcon;
        // The same error pair that PreviewInputField chooses from by its highlight flag.
        this.errorColor = (isDark) ? ColorPalette.darkError : ColorPalette.lightError;
        this.buttonColor = (isDark) ? ColorPalette.darkButton : ColorPalette.lightButton;
        int changeType = ColorPalette.paletteId;
    }
}
