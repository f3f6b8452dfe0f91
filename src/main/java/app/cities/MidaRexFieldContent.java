/*
 * Captures the ten arguments of CargoScreenKt.DetailRow so that Compose can call it again as a
 * restart block taking a Composer and an Integer. These are three strings, an icon, a click
 * callback and five colors. Unlike the kind-switched blocks in this package, it has one fixed
 * target and no kind field.
 */
package app.cities;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.cargo.ui3.CargoScreenKt;
import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Re-invokes the detail row composable with its captured arguments.
public final class MidaRexFieldContent implements Function2 {
    public final String title;
    public final String value;
    public final String caption;
    public final ImageVector icon;
    public final Function0 onClick;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    /**
     * Original changed-flags mask. Invoke sets its lowest bit with | 1 and routes it through
     * ComposeSetter.updateChangedFlags.
     */
    public final int changedFlags;

    public MidaRexFieldContent(String str, String str2, String str3, ImageVector imageVector, Function0 clickAction, long j, long j2, long j3, long j4, long j5, int i) {
        this.title = str;
        this.value = str2;
        this.caption = str3;
        this.icon = imageVector;
        this.onClick = clickAction;
        this.firstColor = j;
        this.secondColor = j2;
        this.thirdColor = j3;
        this.fourthColor = j4;
        this.fifthColor = j5;
        this.changedFlags = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The five colors are forwarded in capture order, first through fifth, so reordering
        // fields or arguments changes which color each slot gets.
        CargoScreenKt.DetailRow(this.title, this.value, this.caption, this.icon, this.onClick, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, composer, ComposeSetter.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
