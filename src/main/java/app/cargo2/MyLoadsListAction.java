/*
 * Captures the arguments of DashboardScreenKt.drawHomeContent and replays them when called with a
 * Composer and an int. These include four colours, eleven callbacks, a content function, a
 * pending-agreement payload, the MyLoadsViewModel, a LazyListState, the item list and a user
 * context. invoke sends every stored value in constructor order, then the Composer and three
 * converted int values. Nothing is changed after construction.
 */
package app.cargo2;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import app.cargo.notification.PendingAgreementPayload;

import app.model.UserContext;

import com.bt.barex.feature.list.MyLoadsViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MyLoadsListAction implements Function2 {
    /**
     * The four colour values are unnamed longs; color1 to color4 reach drawHomeContent as its
     * first four arguments, in this order.
     */
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    /**
     * action1 to action11 follow field order, not parameter names: clickAction8 becomes action1
     * and clickAction8_6 becomes action8.
     */
    public final Function0 action1;
    public final Function1 action2;
    public final Function1 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final PendingAgreementPayload payload;
    public final MyLoadsViewModel myLoadsViewModel;
    /**
     * listState and items are the references the caller passed; invoke hands them on without
     * reading them.
     */
    public final LazyListState listState;
    public final List items;
    /**
     * showEmpty and count are passed as they stand; this class does not derive either of them from
     * items.
     */
    public final boolean showEmpty;
    public final int count;
    public final UserContext userContext;
    public final Function0 action8;
    public final Function0 action9;
    public final Function1 action10;
    public final Function0 action11;
    /**
     * content is the only Function2, and it goes last before the Composer.
     */
    public final Function2 content;
    /**
     * invoke converts changed, changed1 and changed2 with d0.b_2.C, and only changed has its
     * lowest bit forced on first. A stored 0 in changed reaches C as 1, while a 0 in changed1
     * stays 0.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Parameter order is the order passed to drawHomeContent. Neighbours share types (four longs,
     * runs of Function0), so a swap still compiles.
     */
    public MyLoadsListAction(long j, long j2, long j3, long j4, Function0 clickAction8, Function1 actionCallback, Function1 actionCallback2, Function0 clickAction8_2, Function0 clickAction8_3, Function0 clickAction8_4, Function0 clickAction8_5, PendingAgreementPayload pendingAgreementPayload, MyLoadsViewModel myLoadsViewModel, LazyListState lazyListState, List list, boolean z, int i, UserContext userContext, Function0 clickAction8_6, Function0 clickAction8_7, Function1 actionCallback3, Function0 clickAction8_8, Function2 function2, int i2, int i3, int i4) {
        this.color1 = j;
        this.color2 = j2;
        this.color3 = j3;
        this.color4 = j4;
        this.action1 = clickAction8;
        this.action2 = actionCallback;
        this.action3 = actionCallback2;
        this.action4 = clickAction8_2;
        this.action5 = clickAction8_3;
        this.action6 = clickAction8_4;
        this.action7 = clickAction8_5;
        this.payload = pendingAgreementPayload;
        this.myLoadsViewModel = myLoadsViewModel;
        this.listState = lazyListState;
        this.items = list;
        this.showEmpty = z;
        this.count = i;
        this.userContext = userContext;
        this.action8 = clickAction8_6;
        this.action9 = clickAction8_7;
        this.action10 = actionCallback3;
        this.action11 = clickAction8_8;
        this.content = function2;
        this.changed = i2;
        this.changed1 = i3;
        this.changed2 = i4;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = d0.b_2.C(this.changed | 1);
        int changed1 = d0.b_2.C(this.changed1);
        int changed2 = d0.b_2.C(this.changed2);
        ((Number) obj2).intValue();
        DashboardScreenKt.drawHomeContent(this.color1, this.color2, this.color3, this.color4, this.action1, this.action2, this.action3, this.action4, this.action5, this.action6, this.action7, this.payload, this.myLoadsViewModel, this.listState, this.items, this.showEmpty, this.count, this.userContext, this.action8, this.action9, this.action10, this.action11, this.content, composer, changed, changed1, changed2);
        return I6.G_2.a;
    }
}
