/*
 * Captures the arguments for one of four card composables that share a signature: two callbacks, a
 * selected flag, five long values, a Modifier and a changed mask. invoke casts its first argument
 * to a Compose Composer and forwards everything in the same order. Mode 0 targets ResponsiveCard,
 * 1 ToggleCard, 2 SelectableCard, and any other value DetailCard. The fields are final and set
 * once, so every invoke of an instance draws the same card with the same inputs.
 */
package app.cargo.ui;

import app.cargo.detail.CargoDetailComponents;
import app.compose.util.ComposeUiUtils;
import app.ui.components.UiHelpers;

public final class CargoFieldAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Fixed at construction. Values other than 0, 1 and 2 all fall through to the default branch,
     * so mode 3 and mode -1 both draw DetailCard.
     */
    public final int mode;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final boolean selected;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final long borderColor;
    public final long textColor;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed on as changed | 1 each time, so 6 becomes 7 while 7 stays 7. The second invoke
     * argument is only cast to Integer, so a null or a non-Integer value throws before any card is
     * drawn.
     */
    public final int changed;

    public CargoFieldAction(kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, boolean selected, long backgroundColor, long contentColor, long accentColor, long borderColor, long textColor, androidx.compose.ui.Modifier modifier, int changed, int mode) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                CreateCargoComposablesKt.ResponsiveCard(this.primaryAction, this.secondaryAction, this.selected, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, this.textColor, this.modifier, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            case 1:
                ((Integer) obj2).getClass();
                ComposeUiUtils.ToggleCard(this.primaryAction, this.secondaryAction, this.selected, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, this.textColor, this.modifier, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            case 2:
                ((Integer) obj2).getClass();
                UiHelpers.SelectableCard(this.primaryAction, this.secondaryAction, this.selected, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, this.textColor, this.modifier, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            default:
                ((Integer) obj2).getClass();
                CargoDetailComponents.DetailCard(this.primaryAction, this.secondaryAction, this.selected, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, this.textColor, this.modifier, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
        }
    }
}
