package app.cargo2;

import android.content.Context;

/**
 * Resume handler that refreshes the location state first, then takes exactly one of three outcomes
 * depending on the flags.
 */
public final class HomeResumeAction implements V6.a_2 {
    public final Context context;
    public final V6.a_2 onFallback;
    public final h7.v_2 scope;
    public final d0.a0_2 loadingFlag;
    public final d0.a0_2 enabledFlag;
    public final d0.a0_2 pendingFlag;
    public final d0.a0_2 itemsState;
    public final d0.a0_2 shownFlag;
    public final d0.a0_2 resultState;

    public HomeResumeAction(Context context, V6.a_2 clickAction, h7.v_2 coroutineScope, d0.a0_2 mutableState, d0.a0_2 mutableState2, d0.a0_2 mutableState3, d0.a0_2 mutableState4, d0.a0_2 mutableState5, d0.a0_2 mutableState6) {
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
        d0.a0_2 loadingFlag = this.loadingFlag;
        // This must run before the check below, because that check reads loadingFlag after this
        // update.
        DashboardScreenKt.setExpandedState(loadingFlag, isLocationEnabled);
        // If both flags are true, the result is shown. Otherwise, if the pending flag is set, the
        // fallback runs. Only the last branch launches work.
        if (((Boolean) enabledFlag.getValue()).booleanValue() && ((Boolean) loadingFlag.getValue()).booleanValue()) {
            DashboardScreenKt.setVisibleState(resultState, true);
        } else if (((Boolean) pendingFlag.getValue()).booleanValue()) {
            onFallback.invoke();
        } else {
            MarkLoadedAction markLoadedAction = new MarkLoadedAction(context, itemsState, null);
            h7.x_2.x(this.scope, null, null, markLoadedAction, 3);
            // Only this branch touches shownFlag. The other two branches leave it as it was.
            shownFlag.setValue(Boolean.TRUE);
        }
        return I6.G_2.a;
    }
}
