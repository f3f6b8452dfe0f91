/*
 * Coroutine body that asks PelsaNexViewModel to switch tabs only when needed. An index outside 0
 * and 1 is ignored, and a valid index equal to the tab already in tabState is skipped. create
 * copies the index, model and state into a fresh instance per run, and invoke builds one and runs
 * its body with Unit.
 */
package app.pelsanex.ui;


import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SelectTabJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int tabIndex;
    public final PelsaNexViewModel viewModel;
    public final androidx.compose.runtime.State tabState;

    public SelectTabJob(int index, PelsaNexViewModel pelsaNexViewModel,
                        androidx.compose.runtime.State selectedTabMutable,
                        Continuation continuation) {
        super(2, continuation);
        tabIndex = index;
        viewModel = pelsaNexViewModel;
        tabState = selectedTabMutable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectTabJob(tabIndex, viewModel, tabState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        SelectTabJob invocation =
                (SelectTabJob) create((CoroutineScope) value,
                        (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        int index = tabIndex;
        // For example, tabIndex 1 with tabState 0 calls selectTab(1), and tabIndex 1 with tabState
        // 1 does nothing. A tabIndex of 2 or -1 never reads tabState.
        if (index >= 0 && index < 2) {
            // tabState must hold a Number, and it is read once per run.
            int selectedTab = ((Number) tabState.getValue()).intValue();
            if (selectedTab != index) {
                viewModel.selectTab(index);
            }
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
