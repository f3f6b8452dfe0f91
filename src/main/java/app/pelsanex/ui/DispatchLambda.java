/*
 * Replays either ComposeViewHelpers.PriceRow or CallInfoRow with a stored phone number, timestamp
 * and enabled flag; f$3 holds the selector, where 0 picks PriceRow and any other value picks
 * CallInfoRow.
 */
package app.pelsanex.ui;

import app.client.ComposeViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {

    public final boolean f$0;
    public final String f$1;
    public final long f$2;
    public final int f$3;
    public final int f$4;

    /**
     * Constructor argument order differs from field numbering: classId goes to f$3 and changed to
     * f$4.
     */
    public DispatchLambda(String phoneNumber, long timestamp, boolean enabled, int changed, int classId) {
        this.f$3 = classId;
        this.f$1 = phoneNumber;
        this.f$2 = timestamp;
        this.f$0 = enabled;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String phoneNumber = this.f$1;
        long timestamp = this.f$2;
        boolean enabled = this.f$0;
        // The second argument must be an Integer or the cast fails; its value is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The stored changed value gets its low bit set before d0.b_2.C, e.g. 4 becomes 5.
        int changed = d0.b_2.C(this.f$4 | 1);
        switch (this.f$3) {
            case 0:
                ComposeViewHelpers.PriceRow(phoneNumber, timestamp, enabled, composer, changed);
                return Unit.INSTANCE;
            default:
                ComposeViewHelpers.CallInfoRow(phoneNumber, timestamp, enabled, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
