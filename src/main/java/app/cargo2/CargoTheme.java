/*
 * Builds a fixed set of nine long colour values from ColorPalette. Every slot takes the Light
 * constant when the flag is true and the Dark constant when it is false, and each slot pairs
 * constants of the same role, such as errorLight and errorDark for colorError. The values are
 * copied once into final primitive fields in the constructor, so later changes to ColorPalette's
 * fields do not reach an existing instance.
 */
package app.cargo2;

import theme.ColorPalette;

public final class CargoTheme {
    public final long colorPrimary;
    public final long colorOnPrimary;
    public final long colorSurface;
    public final long colorBackground;
    public final long colorError;
    public final long colorOnError;
    public final long colorOutline;
    public final long colorAccent;
    public final long colorDivider;

    /**
     * true selects the light set and false the dark set; there is no third mode.
     */
    public CargoTheme(boolean z) {
        if (z) {
            int variant = ColorPalette.paletteVariant;
        } else {
            int variant = ColorPalette.paletteVariant;
        }
        this.colorPrimary = z ? ColorPalette.primaryLight : ColorPalette.primaryDark;
        this.colorOnPrimary = z ? ColorPalette.onPrimaryLight : ColorPalette.onPrimaryDark;
        this.colorSurface = z ? ColorPalette.surfaceLight : ColorPalette.surfaceDark;
        if (z) {
            int variant = ColorPalette.paletteVariant;
        } else {
            int variant = ColorPalette.paletteVariant;
        }
        this.colorBackground = z ? ColorPalette.backgroundLight : ColorPalette.backgroundDark;
        this.colorError = z ? ColorPalette.errorLight : ColorPalette.errorDark;
        this.colorOnError = z ? ColorPalette.onErrorLight : ColorPalette.onErrorDark;
        this.colorOutline = z ? ColorPalette.outlineLight : ColorPalette.outlineDark;
        this.colorAccent = z ? ColorPalette.accentLight : ColorPalette.accentDark;
        this.colorDivider = z ? ColorPalette.dividerLight : ColorPalette.dividerDark;
    }
}
