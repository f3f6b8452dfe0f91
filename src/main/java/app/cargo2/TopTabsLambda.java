package app.cargo2;

/**
 * Draws the top tabs again with the captured selection, callbacks and tint.
 */
public final class TopTabsLambda implements V6.e_2 {
    public final int selectedTab;
    public final V6.c_2 onTabSelected;
    public final V6.a_2 onAction;
    public final long tint;
    public final int changed;

    public TopTabsLambda(int i, V6.c_2 clickAction2, V6.a_2 clickAction, long j, int i2) {
        this.selectedTab = i;
        this.onTabSelected = clickAction2;
        this.onAction = clickAction;
        this.tint = j;
        this.changed = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        d0.s_2 composer = (d0.s_2) obj;
        ((Integer) obj2).intValue();
        // The second argument must be an Integer here. Any other Number type fails the cast above.
        int iC = d0.b_2.C(this.changed | 1);
        DashboardScreenKt.drawTopTabs(this.selectedTab, this.onTabSelected, this.onAction, this.tint, composer, iC);
        return I6.G_2.a;
    }
}
