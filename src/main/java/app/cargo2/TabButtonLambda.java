/*
 * Stores the arguments of DashboardScreenKt.drawTabButton. When called with a Composer and an int,
 * it passes them on in constructor order, with the Composer and the converted changed value.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TabButtonLambda implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final int iconRes;
    public final int badgeRes;
    public final String title;
    public final long activeColor;
    public final long inactiveColor;
    public final Modifier modifier;
    public final int changed;

    /**
     * iconRes and badgeRes are both ints, and activeColor and inactiveColor are both longs, so
     * swapping either pair still compiles. The selected flag is stored as given for drawTabButton.
     */
    public TabButtonLambda(boolean z, Function0 clickAction, int i, int i2, String str, long j, long j2, Modifier modifier, int i3) {
        this.selected = z;
        this.onClick = clickAction;
        this.iconRes = i;
        this.badgeRes = i2;
        this.title = str;
        this.activeColor = j;
        this.inactiveColor = j2;
        this.modifier = modifier;
        this.changed = i3;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iC = d0.b_2.C(this.changed | 1);
        ((Number) obj2).intValue();
        DashboardScreenKt.drawTabButton(this.selected, this.onClick, this.iconRes, this.badgeRes, this.title, this.activeColor, this.inactiveColor, this.modifier, composer, iC);
        return I6.G_2.a;
    }
}
