/*
 * Stores the nine arguments of CargoScreenKt.SectionHeader and replays them when Compose invokes
 * the object as a restart block with a Composer and an Integer. There is a single fixed target, so
 * nothing is switched. The captured strings, callback and five colors reach the target in the
 * order they were stored.
 */
package app.cities;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.cargo.ui3.CargoScreenKt;
import app.dispatch.ComposeSetter;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

// Re-invokes the section header composable with its captured arguments.
public final class MidaRexFieldContentSmall implements Function2 {
    public final String title;
    public final String value;
    public final String caption;
    public final Function0 onClick;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final long fifthColor;
    /**
     * Mask from the original call. Invoke passes it on with bit 0 set, via
     * ComposeSetter.updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * The arguments match MidaRexFieldContent except that there is no icon.
     */
    public MidaRexFieldContentSmall(String str, String str2, String str3, Function0 clickAction, long j, long j2, long j3, long j4, long j5, int i) {
        this.title = str;
        this.value = str2;
        this.caption = str3;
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
        // The arguments line up with the constructor's order, title first and fifthColor last,
        // followed by the composer and the adjusted flags.
        CargoScreenKt.SectionHeader(this.title, this.value, this.caption, this.onClick, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.fifthColor, composer, ComposeSetter.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
