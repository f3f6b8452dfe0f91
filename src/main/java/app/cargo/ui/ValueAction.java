/*
 * Calls one of three composables that take three long values plus a target object, using a d0.s_2
 * composer cast from the first argument. Mode 0 passes a CreateCargoDraft to
 * BundleFactory.DraftSummary. Mode 1 passes a V6.a_2 to ComposeViewHelpers.IconAction. Any other
 * mode passes a p0.p_2 modifier to CargoScreenComposables.ColorStrip, where the modifier comes
 * after the long values.
 */
package app.cargo.ui;

import app.cargo2.CargoScreenComposables;
import app.client.ComposeViewHelpers;
import app.model.CreateCargoDraft;
import app.net.tls.BundleFactory;

public final class ValueAction implements V6.e_2 {
    public final int mode;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final Object target;
    public final int changed;

    /**
     * Always builds mode 2 with a modifier as target, which is what the default branch expects.
     */
    public ValueAction(long backgroundColor, long contentColor, long accentColor, p0.p_2 modifier, int changed) {
        this.mode = 2;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.target = modifier;
        this.changed = changed;
    }

    /**
     * The target must match the given mode; mode 0 needs a CreateCargoDraft, or invoke throws
     * ClassCastException.
     */
    public ValueAction(Object target, long backgroundColor, long contentColor, long accentColor, int changed, int mode) {
        this.mode = mode;
        this.target = target;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.changed = changed;
    }

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                d0.s_2 composer2 = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                // The mask is forwarded as changed | 1, so 0 arrives as 1.
                BundleFactory.DraftSummary((CreateCargoDraft) this.target, this.backgroundColor, this.contentColor, this.accentColor, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            case 1:
                d0.s_2 composer3 = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                ComposeViewHelpers.IconAction((V6.a_2) this.target, this.backgroundColor, this.contentColor, this.accentColor, composer3, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            default:
                d0.s_2 composer = (d0.s_2) obj;
                ((Integer) obj2).getClass();
                CargoScreenComposables.ColorStrip(this.backgroundColor, this.contentColor, this.accentColor, (p0.p_2) this.target, composer, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
        }
    }
}
