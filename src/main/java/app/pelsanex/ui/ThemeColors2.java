/*
 * Resolves thirteen theme colors once from the static ColorPalette, picking the dark or light
 * constant for each according to isDark. The fields are final, so a theme switch needs a new
 * instance.
 */
package app.pelsanex.ui;

import theme.ColorPalette;

public final class ThemeColors2 {
    public final long backgroundColor;
    public final long secondaryColor;
    public final long tertiaryColor;
    public final long surfaceColor;
    public final long outlineColor;
    public final long errorColor;
    public final long disabledColor;
    public final long highlightColor;
    public final long hoverColor;
    public final long dividerColor;
    public final long iconColor;
    public final long shadowColor;
    public final long overlayColor;

    /**
     * errorColor reads the Base pair and dividerColor the Muted pair, so edits to those palette
     * entries show up under these field names.
     */
    public ThemeColors2(boolean isDark) {
        if (isDark) {
            int paletteId = ColorPalette.paletteId;
        } else {
            int paletteId = ColorPalette.paletteId;
        }
        // backgroundColor uses the Background pair and surfaceColor below uses Surface, unlike
        // ButtonColors, whose surfaceColor takes Base.
        this.backgroundColor = isDark ? ColorPalette.darkBackground : ColorPalette.lightBackground;
        this.secondaryColor = isDark ? ColorPalette.darkSecondary : ColorPalette.lightSecondary;
        this.tertiaryColor = isDark ? ColorPalette.darkTertiary : ColorPalette.lightTertiary;
        this.surfaceColor = isDark ? ColorPalette.darkSurface : ColorPalette.lightSurface;
        this.outlineColor = isDark ? ColorPalette.darkOutline : ColorPalette.lightOutline;
        this.errorColor = isDark ? ColorPalette.darkBase : ColorPalette.lightBase;
        if (isDark) {
            int paletteId = ColorPalette.paletteId;
        } else {
            int paletteId = ColorPalette.paletteId;
        }
        if (isDark) {
            int paletteId = ColorPalette.paletteId;
        } else {
            int paletteId = ColorPalette.paletteId;
        }
        this.disabledColor = isDark ? ColorPalette.darkDisabled : ColorPalette.lightDisabled;
        if (isDark) {
            int paletteId = ColorPalette.paletteId;
        } else {
            int paletteId = ColorPalette.paletteId;
        }
        this.highlightColor = isDark ? ColorPalette.darkHighlight : ColorPalette.lightHighlight;
        this.hoverColor = isDark ? ColorPalette.darkHover : ColorPalette.lightHover;
        this.dividerColor = isDark ? ColorPalette.darkMuted : ColorPalette.lightMuted;
        if (isDark) {
            int paletteId = ColorPalette.paletteId;
        } else {
            int paletteId = ColorPalette.paletteId;
        }
        this.iconColor = isDark ? ColorPalette.darkIcon : ColorPalette.lightIcon;
        // shadowColor is the only value shared by both modes; isDark does not affect it.
        this.shadowColor = ColorPalette.shadow;
        this.overlayColor = isDark ? ColorPalette.darkOverlay : ColorPalette.lightOverlay;
    }
}
