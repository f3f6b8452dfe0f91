/*
 * Draws one of four screen headers chosen by $r8$classId, each built from a stored click action,
 * container color and two further colors. Cases 0 and 1 call CargoTopBar with a fixed title, the
 * ic_hour_ice vector and a true flag; case 2 calls it with the mirrored back arrow, a second fixed
 * label and a text size from s0_2.u(17). Any other id wraps PageContents.padded in a composable
 * lambda and passes it, with the container color, to C2_2.a. Each case first checks whether the
 * composer may skip.
 */
package app.pelsanex.ui;

import app.ui4.C2_2;
import app.cargo.ui3.CargoScreenKt;
import app.client.ComposeViewHelpers;
import app.fleet.PageContent;
import app.net.tls.UiHelpersKt;
import com.bt.barex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatusBannerLambda implements Function2 {

    public final int $r8$classId;
    public final long f$0;
    public final Function0 f$1;
    public final long f$2;
    public final long f$3;

    /**
     * This constructor always sets id 3, so its instances take the default branch.
     */
    public StatusBannerLambda(long containerColor, Function0 onClick, long firstColor, long secondColor) {
        this.$r8$classId = 3;
        this.f$0 = containerColor;
        this.f$1 = onClick;
        this.f$2 = firstColor;
        this.f$3 = secondColor;
    }

    /**
     * The argument order is swapped against the four-argument constructor: onClick comes first
     * here, containerColor second.
     */
    public StatusBannerLambda(Function0 onClick, long containerColor, long firstColor, long secondColor, int classId) {
        this.$r8$classId = classId;
        this.f$1 = onClick;
        this.f$0 = containerColor;
        this.f$2 = firstColor;
        this.f$3 = secondColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips only when the low two bits of the second argument equal 2 and the composer
                // is skipping; a value of 2 can skip, while 3 always draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The icon is loaded with this composer each time the branch draws.
                    androidx.compose.ui.graphics.vector.ImageVector icon = ComposeViewHelpers.loadVectorResource(R.drawable.ic_hour_ice, composer, 6);
                    // The fixed title is passed first, then onClick, containerColor and the two
                    // colors, so fields go in the order f$1, f$0, f$2, f$3.
                    CargoScreenKt.CargoTopBar("\u062a\u0639\u06cc\u06cc\u0646 \u0648\u0636\u0639\u06cc\u062a \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc", this.f$1, this.f$0, this.f$2, this.f$3, icon, null, null, true, null, 0.0f, 0.0f, composer, 100663302, 0, 3776);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    androidx.compose.ui.graphics.vector.ImageVector icon2 = ComposeViewHelpers.loadVectorResource(R.drawable.ic_hour_ice, composer2, 6);
                    CargoScreenKt.CargoTopBar("\u06af\u0632\u0627\u0631\u0634 \u062a\u062e\u0644\u0641", this.f$1, this.f$0, this.f$2, this.f$3, icon2, null, null, true, null, 0.0f, 0.0f, composer2, 100663302, 0, 3776);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Unlike cases 0 and 1, no resource lookup runs here; the arrow comes from
                    // UiHelpersKt.
                    androidx.compose.ui.graphics.vector.ImageVector backIcon = UiHelpersKt.autoMirroredArrowBackIos();
                    long fontSize = com.google.crypto.tink.shaded.protobuf.s0_2.u(17);
                    CargoScreenKt.CargoTopBar("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u062a\u0639\u0631\u0641\u0647", this.f$1, this.f$0, this.f$2, this.f$3, backIcon, null, "\u0628\u0627\u0632\u06af\u0634\u062a", false, new l1.o_2(fontSize), 0.0f, 24, composer3, 918552582, 48, 1088);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    // l0.e_2.d receives the content built by PageContents.padded from onClick and
                    // the two colors, together with a fixed integer key; the container color goes
                    // to C2_2.a instead.
                    androidx.compose.runtime.internal.ComposableLambda content = l0.e_2.d(704373974, PageContents.padded(this.f$1, this.f$2, this.f$3), composer4);
                    C2_2.a(null, null, this.f$0, 0L, 0.0f, 0.0f, null, content, composer4, 12582912, 123);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
