/*
 * Draws a CargoTopBar from a stored title, back action and three colors, plus a text size built
 * from s0_2.u(17) and fixed flag arguments. Every $r8$classId value leads to the same call, so the
 * id only picks which of the identical branches runs.
 */
package app.pelsanex.ui;

import androidx.compose.runtime.Composer;
import app.cargo.ui3.CargoScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableBodyLambda implements Function2 {

    public final int $r8$classId;
    public final String f$0;
    public final Function0 f$1;
    public final long f$2;
    public final long f$3;
    public final long f$4;

    /**
     * The three colors reach CargoTopBar in constructor order: firstColor, secondColor,
     * thirdColor.
     */
    public ComposableBodyLambda(String title, Function0 onBack, long firstColor, long secondColor, long thirdColor, int classId) {
        this.$r8$classId = classId;
        this.f$0 = title;
        this.f$1 = onBack;
        this.f$2 = firstColor;
        this.f$3 = secondColor;
        this.f$4 = thirdColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // Drawing is skipped only when the low two bits of the second argument equal 2 and
                // the composer reports skipping; e.g. 6 has low bits 2 and may skip, while 7 has
                // low bits 3 and always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    long fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(17);
                    CargoScreenKt.CargoTopBar(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, null, null, null, false, new l1.o_2(fontSize), 0.0f, 24, composer, 805306368, 48, 1504);
                    break;
                } else {
                    // Skips the rest of this group so its earlier output stays in place.
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    long fontSize2 = com.google.crypto.tink.shaded.protobuf.s0_2.u(17);
                    CargoScreenKt.CargoTopBar(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, null, null, null, false, new l1.o_2(fontSize2), 0.0f, 24, composer2, 805306368, 48, 1504);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
