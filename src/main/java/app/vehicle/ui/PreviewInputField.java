/*
 * Draws one of two fixed sample strings as a composable lambda taking a Composer and a changed
 * mask, passing the string to J2_2.b with a color and the stored TextStyle. previewIndex selects
 * the string, isHighlighted picks ColorPalette.darkError over lightError, and both branches use
 * the same argument list. When the mask's low two bits are 2 and the composer is skipping, the
 * call emits nothing.
 */
package app.vehicle.ui;

import app.ui4.J2_2;

import theme.ColorPalette;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable defined as a Function2<Composer?, Int?, Unit>.
 */
public final class PreviewInputField implements Function2 {
    public final int previewIndex;
    public final boolean isHighlighted;
    public final androidx.compose.ui.text.TextStyle modifier;

    public PreviewInputField(boolean isHighlighted, androidx.compose.ui.text.TextStyle modifier, int previewIndex) {
        this.previewIndex = previewIndex;
        this.isHighlighted = isHighlighted;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Index 0 picks the first string; every other value, negative included, falls to the
        // default branch.
        switch (this.previewIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Only the low two bits matter: a mask of 6 gives 6 & 3 = 2 and may skip, while 1
                // or 7 gives a different result and always draws.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = "09121234567";
                    long color;
                    if (this.isHighlighted) {
                        color = ColorPalette.darkError;
                    } else {
                        color = ColorPalette.lightError;
                    }

                    // The field named modifier is the TextStyle passed here; only the text and the
                    // color vary between branches.
                    J2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.modifier, composer, 6, 0, 131066);
                }

                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String text = "001234567";
                    long color;
                    if (this.isHighlighted) {
                        color = ColorPalette.darkError;
                    } else {
                        color = ColorPalette.lightError;
                    }

                    J2_2.b(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, this.modifier, composer, 6, 0, 131066);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
