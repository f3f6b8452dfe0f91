package app.cargo.ui;

import app.model.DriverCargo;
import app.net.tls.BundleFactory;

/**
 * target is the click action in modes 0 to 2 and a DriverCargo in any other mode. The second
 * constructor only reorders the parameters.
 */
public final class FlagAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object target;
    public final long backgroundColor;
    public final long contentColor;
    public final boolean enabled;
    public final int changed;

    public FlagAction(Object target, long backgroundColor, long contentColor, boolean enabled, int changed, int mode) {
        this.mode = mode;
        this.target = target;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.changed = changed;
    }

    public FlagAction(boolean enabled, long backgroundColor, long contentColor, kotlin.jvm.functions.Function0 action, int changed, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.target = action;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // FlagRow, FlagSwitch and FlagCheckbox take the flags first and enabled last,
                // after the composer. The DriverCargo branch instead passes the object first and
                // the flags last.
                int changedFlags = d0.b_2.C(this.changed | 1);
                long contentColor = this.contentColor;
                boolean enabled = this.enabled;
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) this.target;
                BundleFactory.FlagRow(changedFlags, this.backgroundColor, contentColor, clickAction, composer2, enabled);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BundleFactory.FlagSwitch(d0.b_2.C(this.changed | 1), this.backgroundColor, this.contentColor, (kotlin.jvm.functions.Function0) this.target, composer3, this.enabled);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BundleFactory.FlagCheckbox(d0.b_2.C(this.changed | 1), this.backgroundColor, this.contentColor, (kotlin.jvm.functions.Function0) this.target, composer4, this.enabled);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // A target that is not a DriverCargo throws ClassCastException here, so action
                // targets must use modes 0 to 2.
                com.google.crypto.tink.shaded.protobuf.f0_2.a((DriverCargo) this.target, this.backgroundColor, this.contentColor, this.enabled, composer, d0.b_2.C(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
