/*
 * Click action that switches PelsaNexViewModel to one of two tabs and then reports the same index
 * to onTabSelected.
 */
package app.pelsanex.ui;

import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectAction implements Function0 {
    public final int $r8$classId;
    public final PelsaNexViewModel f$0;
    public final Function1 f$1;

    public TabSelectAction(PelsaNexViewModel pelsaNexViewModel, Function1 onTabSelected, int classId) {
        this.$r8$classId = classId;
        this.f$0 = pelsaNexViewModel;
        this.f$1 = onTabSelected;
    }

    @Override
    public final Object invoke() {
        int classId = this.$r8$classId;
        PelsaNexViewModel pelsaNexViewModel = this.f$0;
        Function1 onTabSelected = this.f$1;
        // classId 0 selects tab 1 and any other id selects tab 0; the view model call always comes
        // before the callback.
        switch (classId) {
            case 0:
                pelsaNexViewModel.selectTab(1);
                onTabSelected.invoke(1);
                break;
            default:
                pelsaNexViewModel.selectTab(0);
                onTabSelected.invoke(0);
                break;
        }
        return Unit.INSTANCE;
    }
}
