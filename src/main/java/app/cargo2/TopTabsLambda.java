/*
 * Stores a selected tab index, a tab-selection callback, an action callback and a tint. When
 * invoked, it passes them with the Composer to DashboardScreenKt.drawTopTabs.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopTabsLambda implements Function2 {
    public final int selectedTab;
    public final Function1 onTabSelected;
    public final Function0 onAction;
    public final long tint;
    public final int changed;

    public TopTabsLambda(int i, Function1 clickAction2, Function0 clickAction, long j, int i2) {
        this.selectedTab = i;
        this.onTabSelected = clickAction2;
        this.onAction = clickAction;
        this.tint = j;
        this.changed = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // After the Composer cast, the second argument is cast to Integer, not to Number as in the
        // other classes here. Any other boxed number therefore throws ClassCastException before
        // drawTopTabs runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int iC = d0.b_2.C(this.changed | 1);
        DashboardScreenKt.drawTopTabs(this.selectedTab, this.onTabSelected, this.onAction, this.tint, composer, iC);
        return I6.G_2.a;
    }
}
