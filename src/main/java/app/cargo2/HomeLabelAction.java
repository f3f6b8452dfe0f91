/*
 * Stores the arguments of DashboardScreenKt.drawMenuItem. When called with a Composer and an int,
 * it passes them on in constructor order, followed by the Composer and the converted changed
 * value.
 */
package app.cargo2;

public final class HomeLabelAction implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final int iconRes;
    public final long titleColor;
    public final long iconColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final float minWidth;
    public final float minHeight;
    public final float radius;
    public final int changed;

    /**
     * The two longs (title colour, then icon colour) share a type, as do the three floats
     * (minWidth, minHeight, radius), so only their position keeps them apart.
     */
    public HomeLabelAction(String str, int i, long j, long j2, kotlin.jvm.functions.Function0 clickAction, androidx.compose.ui.Modifier modifier, float f, float f2, float f3, int i2) {
        this.title = str;
        this.iconRes = i;
        this.titleColor = j;
        this.iconColor = j2;
        this.onClick = clickAction;
        this.modifier = modifier;
        this.minWidth = f;
        this.minHeight = f2;
        this.radius = f3;
        this.changed = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The lowest bit of changed is forced on before d0.b_2.C, so 2 becomes 3.
        int iC = d0.b_2.C(this.changed | 1);
        ((Number) obj2).intValue();
        DashboardScreenKt.drawMenuItem(this.title, this.iconRes, this.titleColor, this.iconColor, this.onClick, this.modifier, this.minWidth, this.minHeight, this.radius, composer, iC);
        return I6.G_2.a;
    }
}
