package app.cargo2;

/**
 * Draws a tab button again with the captured state and colors.
 */
public final class TabButtonLambda implements V6.e_2 {
    public final boolean selected;
    public final V6.a_2 onClick;
    public final int iconRes;
    public final int badgeRes;
    public final String title;
    public final long activeColor;
    public final long inactiveColor;
    public final p0.p_2 modifier;
    public final int changed;

    public TabButtonLambda(boolean z, V6.a_2 clickAction, int i, int i2, String str, long j, long j2, p0.p_2 modifier, int i3) {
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
        d0.s_2 composer = (d0.s_2) obj;
        int iC = d0.b_2.C(this.changed | 1);
        ((Number) obj2).intValue();
        // Two ints (iconRes, badgeRes) and two longs (activeColor, inactiveColor) sit side by
        // side. Swapping either pair still compiles, so keep the order of drawTabButton.
        DashboardScreenKt.drawTabButton(this.selected, this.onClick, this.iconRes, this.badgeRes, this.title, this.activeColor, this.inactiveColor, this.modifier, composer, iC);
        return I6.G_2.a;
    }
}
