package app.cargo2;

/**
 * Draws the top tabs again with the captured selection, callbacks and tint.
 */
public final class TopTabsLambda implements kotlin.jvm.functions.Function2 {
    public final int selectedTab;
    public final kotlin.jvm.functions.Function1 onTabSelected;
    public final kotlin.jvm.functions.Function0 onAction;
    public final long tint;
    public final int changed;

    public TopTabsLambda(int i, kotlin.jvm.functions.Function1 clickAction2, kotlin.jvm.functions.Function0 clickAction, long j, int i2) {
        this.selectedTab = i;
        this.onTabSelected = clickAction2;
        this.onAction = clickAction;
        this.tint = j;
        this.changed = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The second argument must be an Integer here. Any other Number type fails the cast above.
        int iC = d0.b_2.C(this.changed | 1);
        DashboardScreenKt.drawTopTabs(this.selectedTab, this.onTabSelected, this.onAction, this.tint, composer, iC);
        return kotlin.Unit.INSTANCE;
    }
}
