/*
 * Compose content lambda that, when invoked with a Composer and an Integer, forwards a stored
 * long, String and int to one of two composables. Id 0 calls UiHelpersKt.sectionTitle and every
 * other id calls CargoScreenKt.LabeledValueRow, each with the same four arguments.
 */
package app.pelsanex.ui;

import app.cargo.ui3.CargoScreenKt;
import app.net.tls.UiHelpersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallActionHandler implements Function2 {
    /**
     * Picks the branch in invoke. The (long, String, int) constructor sets 0 and the (String,
     * long, int) constructor sets 1, so argument order alone decides which composable runs.
     */
    public final int $r8$classId;
    public final long $agreement;
    public final String $flightDistanceKm;
    public final int $r$classhashCode;

    public CallActionHandler(long j, String str, int i) {
        this.$r8$classId = 0;
        this.$agreement = j;
        this.$flightDistanceKm = str;
        this.$r$classhashCode = i;
    }

    public CallActionHandler(String str, long j, int i) {
        this.$r8$classId = 1;
        this.$flightDistanceKm = str;
        this.$agreement = j;
        this.$r$classhashCode = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 of the stored int is set before it goes through d0.b_2.C, so 4 becomes 5
                // and 5 stays 5.
                UiHelpersKt.sectionTitle(d0.b_2.C(this.$r$classhashCode | 1), this.$agreement, composer, this.$flightDistanceKm);
                return Unit.INSTANCE;
            default:
                CargoScreenKt.LabeledValueRow(d0.b_2.C(this.$r$classhashCode | 1), this.$agreement, composer, this.$flightDistanceKm);
                return Unit.INSTANCE;
        }
    }
}
