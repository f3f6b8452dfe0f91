/*
 * Replays ComposeViewHelpers.RatingRow when f$5 is 0, or CargoDetailComponents.CargoDetailRow for
 * any other value, passing four stored colors in the order the constructor received them.
 */
package app.pelsanex.ui;

import app.cargo.detail.CargoDetailComponents;
import app.client.ComposeViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationLambda implements Function2 {

    public final long f$0;
    public final long f$1;
    public final long f$2;
    public final long f$3;
    public final int f$4;
    public final int f$5;

    /**
     * Fields f$0 to f$3 keep the colors in argument order; f$4 is the changed value and f$5 the
     * branch selector.
     */
    public DurationLambda(long firstColor, long secondColor, long thirdColor, long fourthColor, int changed, int classId) {
        this.f$5 = classId;
        this.f$0 = firstColor;
        this.f$1 = secondColor;
        this.f$2 = thirdColor;
        this.f$3 = fourthColor;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before d0.b_2.C, and the result is shared by both branches.
        int changed = d0.b_2.C(f$4 | 1);
        switch (f$5) {
            case 0:
                ComposeViewHelpers.RatingRow(f$0, f$1, f$2, f$3, composer, changed);
                return Unit.INSTANCE;
            default:
                CargoDetailComponents.CargoDetailRow(f$0, f$1, f$2, f$3, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
