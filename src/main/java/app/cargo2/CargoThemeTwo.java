/*
 * Builds twelve long colour values from ColorPalette for text, icons, cards, chips, a banner and a
 * footer, picking the Light or Dark constant for each slot from the flag. Unlike CargoTheme,
 * several slots reuse palette roles under other names, and a few slots pair different roles
 * between the two modes.
 */
package app.cargo2;

import theme.ColorPalette;

public final class CargoThemeTwo {
    public final long colorTextPrimary;
    public final long colorTextSecondary;
    public final long colorIconTint;
    public final long colorCardBorder;
    public final long colorCardBackground;
    public final long colorCardSelected;
    public final long colorCardShadow;
    public final long colorChipBackground;
    public final long colorChipText;
    public final long colorBannerBackground;
    public final long colorBannerText;
    public final long colorFooter;

    public CargoThemeTwo(boolean z) {
        // The text colours come from the onPrimary and surface pairs, the card border and card
        // background from the error and onError pairs, and the chip background from the outline
        // pair. Editing those palette entries therefore also changes CargoTheme.
        this.colorTextPrimary = z ? ColorPalette.onPrimaryLight : ColorPalette.onPrimaryDark;
        this.colorTextSecondary = z ? ColorPalette.surfaceLight : ColorPalette.surfaceDark;
        // The light tint is neutralLight while the dark tint is dividerDark; the banner pairs
        // below likewise swap the neutral and background roles between modes.
        this.colorIconTint = z ? ColorPalette.neutralLight : ColorPalette.dividerDark;
        this.colorCardBorder = z ? ColorPalette.errorLight : ColorPalette.errorDark;
        this.colorCardBackground = z ? ColorPalette.onErrorLight : ColorPalette.onErrorDark;
        this.colorCardSelected = z ? ColorPalette.cardSelectedLight : ColorPalette.cardSelectedDark;
        // This is the only slot that ignores the flag: both modes get cardShadow.
        this.colorCardShadow = ColorPalette.cardShadow;
        this.colorChipBackground = z ? ColorPalette.outlineLight : ColorPalette.outlineDark;
        this.colorChipText = z ? ColorPalette.chipTextLight : ColorPalette.chipTextDark;
        if (z) {
            int variant = ColorPalette.paletteVariant;
        } else {
            int variant = ColorPalette.paletteVariant;
        }
        this.colorBannerBackground = z ? ColorPalette.neutralLight : ColorPalette.backgroundDark;
        this.colorBannerText = z ? ColorPalette.backgroundLight : ColorPalette.neutralDark;
        if (z) {
            int variant = ColorPalette.paletteVariant;
        } else {
            int variant = ColorPalette.paletteVariant;
        }
        if (z) {
            int variant = ColorPalette.paletteVariant;
        } else {
            int variant = ColorPalette.paletteVariant;
        }
        if (z) {
            int variant = ColorPalette.paletteVariant;
        } else {
            int variant = ColorPalette.paletteVariant;
        }
        this.colorFooter = z ? ColorPalette.footerLight : ColorPalette.footerDark;
    }
}
