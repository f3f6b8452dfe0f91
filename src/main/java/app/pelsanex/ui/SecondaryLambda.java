/*
 * Replays ComposeViewHelpers.InfoLine with a stored count, text, two colors and Modifier, taking
 * only the Composer from each call.
 */
package app.pelsanex.ui;

import app.client.ComposeViewHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecondaryLambda implements Function2 {

    public final int f$0;
    public final String f$1;
    public final long f$2;
    public final long f$3;
    public final androidx.compose.ui.Modifier f$4;
    public final int f$5;

    public SecondaryLambda(int count, String text, long firstColor, long secondColor, androidx.compose.ui.Modifier modifier, int changed) {
        this.f$0 = count;
        this.f$1 = text;
        this.f$2 = firstColor;
        this.f$3 = secondColor;
        this.f$4 = modifier;
        this.f$5 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A non-Integer second argument throws ClassCastException; the number itself is not used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The stored changed value has its low bit set, e.g. 2 becomes 3, before d0.b_2.C.
        int changed = d0.b_2.C(this.f$5 | 1);
        ComposeViewHelpers.InfoLine(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, composer, changed);
        return Unit.INSTANCE;
    }
}
