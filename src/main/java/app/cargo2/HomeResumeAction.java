/*
 * Each invocation refreshes a state from the device location setting and then runs exactly one of
 * three outcomes. It first passes DashboardScreenKt.isLocationEnabled(context) and loadingFlag to
 * setExpandedState. It then reads enabledFlag, loadingFlag and pendingFlag to choose one of three
 * steps: calling setVisibleState on resultState, calling onFallback, or handing MarkLoadedAction
 * to h7.x_2.x and setting shownFlag.
 */
package app.cargo2;

import android.content.Context;

public final class HomeResumeAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final kotlin.jvm.functions.Function0 onFallback;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState loadingFlag;
    public final androidx.compose.runtime.MutableState enabledFlag;
    public final androidx.compose.runtime.MutableState pendingFlag;
    public final androidx.compose.runtime.MutableState itemsState;
    public final androidx.compose.runtime.MutableState shownFlag;
    public final androidx.compose.runtime.MutableState resultState;

    public HomeResumeAction(Context context, kotlin.jvm.functions.Function0 clickAction, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
        this.context = context;
        this.onFallback = clickAction;
        this.scope = coroutineScope;
        this.loadingFlag = mutableState;
        this.enabledFlag = mutableState2;
        this.pendingFlag = mutableState3;
        this.itemsState = mutableState4;
        this.shownFlag = mutableState5;
        this.resultState = mutableState6;
    }

    @Override
    public Object invoke() {
        Context context = this.context;
        boolean isLocationEnabled = DashboardScreenKt.isLocationEnabled(context);
        androidx.compose.runtime.MutableState loadingFlag = this.loadingFlag;
        DashboardScreenKt.setExpandedState(loadingFlag, isLocationEnabled);
        // loadingFlag is read after setExpandedState has been given it, so this test sees whatever
        // that call stored. The branches exclude each other: with enabledFlag true and loadingFlag
        // false, a true pendingFlag leads to onFallback and nothing else.
        if (((Boolean) enabledFlag.getValue()).booleanValue() && ((Boolean) loadingFlag.getValue()).booleanValue()) {
            DashboardScreenKt.setVisibleState(resultState, true);
        } else if (((Boolean) pendingFlag.getValue()).booleanValue()) {
            onFallback.invoke();
        } else {
            // Reached only when pendingFlag is false and at least one of enabledFlag and
            // loadingFlag is false.
            MarkLoadedAction markLoadedAction = new MarkLoadedAction(context, itemsState, null);
            h7.x_2.x(this.scope, null, null, markLoadedAction, 3);
            shownFlag.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
