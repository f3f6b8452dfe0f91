/*
 * Calls either a count selector or a labeled button composable with stored callbacks, three long
 * values and mask values, passing the Composer from the first argument. Mode 0 calls
 * CreateCargoComposablesKt.CountSelector and any other mode calls CargoScreenKt.LabeledButton. The
 * first constructor always yields mode 0 and the second always yields mode 1.
 */
package app.cargo.ui;

import app.cargo.ui3.CargoScreenKt;

public final class TimedAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    /**
     * In mode 0 this is the count passed to CountSelector. In mode 1 it is the mask that gets its
     * lowest bit set, so 4 becomes 5.
     */
    public final int value;
    public final kotlin.jvm.functions.Function0 action;
    public final Object extra;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    /**
     * Mode 0 sends it on as flags | 1. Mode 1 passes it unchanged as the last argument of
     * LabeledButton.
     */
    public final int flags;

    public TimedAction(int value, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 secondAction, long backgroundColor, long contentColor, long accentColor, int flags) {
        this.mode = 0;
        this.value = value;
        this.action = action;
        // Cast to Function0 in mode 0, where it is CountSelector's second callback, and to String
        // in mode 1, where it is the button label.
        this.extra = secondAction;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.flags = flags;
    }

    public TimedAction(kotlin.jvm.functions.Function0 action, long backgroundColor, long contentColor, long accentColor, String label, int value, int flags) {
        this.mode = 1;
        this.action = action;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.extra = label;
        this.value = value;
        this.flags = flags;
    }

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ((Integer) obj2).intValue();
                CreateCargoComposablesKt.CountSelector(this.value, this.action, (kotlin.jvm.functions.Function0) this.extra, this.backgroundColor, this.contentColor, this.accentColor, (androidx.compose.runtime.Composer) obj, d0.b_2.C(this.flags | 1));
                return I6.G_2.a;
            default:
                ((Integer) obj2).getClass();
                CargoScreenKt.LabeledButton(this.action, this.backgroundColor, this.contentColor, this.accentColor, (String) this.extra, (androidx.compose.runtime.Composer) obj, d0.b_2.C(1 | this.value), this.flags);
                return I6.G_2.a;
        }
    }
}
