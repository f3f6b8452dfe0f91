/*
 * Calls one of four composables that take two long values, an enabled flag and a target object,
 * chosen by mode and given a d0.s_2 composer cast from the first argument. Modes 0, 1 and 2 cast
 * target to V6.a_2 and call BundleFactory.FlagRow, FlagSwitch and FlagCheckbox. Any other mode
 * casts target to DriverCargo and calls com.google.crypto.tink.shaded.protobuf.f0_2.a.
 */
package app.cargo.ui;

import app.model.DriverCargo;
import app.net.tls.BundleFactory;

public final class FlagAction implements V6.e_2 {
    public final int mode;
    public final Object target;
    public final long backgroundColor;
    public final long contentColor;
    public final boolean enabled;
    public final int changed;

    /**
     * Stores the same fields as the other constructor with a different parameter order. The target
     * type must match the chosen mode, so a DriverCargo works only with a mode outside 0 to 2.
     */
    public FlagAction(Object target, long backgroundColor, long contentColor, boolean enabled, int changed, int mode) {
        this.mode = mode;
        this.target = target;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * Stores an action as target, which suits modes 0, 1 and 2 because their branches cast target
     * to V6.a_2.
     */
    public FlagAction(boolean enabled, long backgroundColor, long contentColor, V6.a_2 action, int changed, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.target = action;
        this.changed = changed;
    }

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                d0.s_2 composer2 = (d0.s_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = d0.b_2.C(this.changed | 1);
                long contentColor = this.contentColor;
                boolean enabled = this.enabled;
                V6.a_2 clickAction = (V6.a_2) this.target;
                // BundleFactory.FlagRow takes the mask first and enabled last, unlike the field
                // order here. The arguments are therefore reordered rather than passed straight
                // through, and FlagSwitch and FlagCheckbox below follow the same order.
                BundleFactory.FlagRow(changedFlags, this.backgroundColor, contentColor, clickAction, composer2, enabled);
                return I6.G_2.a;
            case 1:
                d0.s_2 composer3 = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                BundleFactory.FlagSwitch(d0.b_2.C(this.changed | 1), this.backgroundColor, this.contentColor, (V6.a_2) this.target, composer3, this.enabled);
                return I6.G_2.a;
            case 2:
                d0.s_2 composer4 = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                BundleFactory.FlagCheckbox(d0.b_2.C(this.changed | 1), this.backgroundColor, this.contentColor, (V6.a_2) this.target, composer4, this.enabled);
                return I6.G_2.a;
            default:
                d0.s_2 composer = (d0.s_2) obj;
                ((Integer) obj2).intValue();
                com.google.crypto.tink.shaded.protobuf.f0_2.a((DriverCargo) this.target, this.backgroundColor, this.contentColor, this.enabled, composer, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
        }
    }
}
