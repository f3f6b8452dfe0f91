/*
 * Replays one of three label composables with a stored int, String, long and boolean, plus a
 * trailing object whose type depends on the id. That object is a Modifier for
 * UiHelpersKt.iconLabel (0) and CargoScreenKt.drawWeightedLabel (1), and a Function0 for
 * BundleFactory.clickableLabel (any other id).
 */
package app.pelsanex.ui;

import app.cargo.ui3.CargoScreenKt;
import app.net.tls.BundleFactory;
import app.net.tls.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallStatusContent implements Function2 {
    public final Object $$dirty;
    public final int $iconRes;
    public final String $$dirty1;
    public final int $r8$classId;
    public final boolean $isCurrentUserAgent;
    public final long $pendingLeaveVehicle;
    public final int $r$classhashCode;

    /**
     * i3 becomes the id. Because this constructor puts a Modifier in $$dirty, only 0 and 1 match
     * the casts in invoke; the default branch casts $$dirty to Function0.
     */
    public CallStatusContent(int i, String str, long j, boolean z, androidx.compose.ui.Modifier modifier, int i2, int i3) {
        this.$r8$classId = i3;
        this.$iconRes = i;
        this.$$dirty1 = str;
        this.$pendingLeaveVehicle = j;
        this.$isCurrentUserAgent = z;
        this.$$dirty = modifier;
        this.$r$classhashCode = i2;
    }

    /**
     * Fixes id 2 and stores the click callback in $$dirty.
     */
    public CallStatusContent(String str, int i, long j, boolean z, Function0 clickAction, int i2) {
        this.$r8$classId = 2;
        this.$$dirty1 = str;
        this.$iconRes = i;
        this.$pendingLeaveVehicle = j;
        this.$isCurrentUserAgent = z;
        this.$$dirty = clickAction;
        this.$r$classhashCode = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // $r$classhashCode gets bit 0 set before d0.b_2.C, so 6 becomes 7.
                UiHelpersKt.iconLabel(this.$iconRes, this.$$dirty1, this.$pendingLeaveVehicle, this.$isCurrentUserAgent, (androidx.compose.ui.Modifier) this.$$dirty, composer, d0.b_2.C(this.$r$classhashCode | 1));
                return Unit.INSTANCE;
            case 1:
                CargoScreenKt.drawWeightedLabel(this.$iconRes, this.$$dirty1, this.$pendingLeaveVehicle, this.$isCurrentUserAgent, (androidx.compose.ui.Modifier) this.$$dirty, composer, d0.b_2.C(this.$r$classhashCode | 1));
                return Unit.INSTANCE;
            default:
                // Unlike the other two branches, the String comes before the int here.
                BundleFactory.clickableLabel(this.$$dirty1, this.$iconRes, this.$pendingLeaveVehicle, this.$isCurrentUserAgent, (Function0) this.$$dirty, composer, d0.b_2.C(this.$r$classhashCode | 1));
                return Unit.INSTANCE;
        }
    }
}
