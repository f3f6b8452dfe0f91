/*
 * Replays one of three row composables with a stored title, subtitle, detail, two colors and an
 * enabled flag: $r8$classId 0 calls ComposeViewHelpers.DetailRows, 1 calls UiHelpersKt.InfoRows,
 * and any other value calls CargoScreenKt.SummaryRows.
 */
package app.pelsanex.ui;

import app.cargo.ui3.CargoScreenKt;
import app.client.ComposeViewHelpers;
import app.net.tls.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda2 implements Function2 {

    public final int $r8$classId;
    public final String f$0;
    public final String f$1;
    public final String f$2;
    public final long f$3;
    public final long f$4;
    public final boolean f$5;
    public final int f$6;

    /**
     * classId is fixed per instance, so one object always draws the same kind of row.
     */
    public ContentLambda2(String title, String subtitle, String detail, long primaryColor, long secondaryColor, boolean enabled, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = title;
        this.f$1 = subtitle;
        this.f$2 = detail;
        this.f$3 = primaryColor;
        this.f$4 = secondaryColor;
        this.f$5 = enabled;
        this.f$6 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the second argument's type is checked; a non-Integer value throws
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Computed once before the switch and shared by all three branches, with the low bit of
        // the stored value set, e.g. 4 becomes 5.
        int changed = d0.b_2.C(this.f$6 | 1);
        switch (this.$r8$classId) {
            case 0:
                ComposeViewHelpers.DetailRows(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer, changed);
                return Unit.INSTANCE;
            case 1:
                UiHelpersKt.InfoRows(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer, changed);
                return Unit.INSTANCE;
            default:
                CargoScreenKt.SummaryRows(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
