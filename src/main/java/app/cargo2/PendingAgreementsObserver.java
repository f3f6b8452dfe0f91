/*
 * Coroutine body that reads a Compose Boolean state saying whether pending agreements exist and
 * reports it to CargoAroundMeViewModel.onPendingAgreementsAvailability. create makes a new
 * instance with the same view model and state, bound to the given continuation, and invoke runs it
 * at once. Each run reads the state only once and never suspends.
 */
package app.cargo2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.bt.barex.feature.list.CargoAroundMeViewModel;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PendingAgreementsObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CargoAroundMeViewModel viewModel;
    public final MutableState pendingState;

    public PendingAgreementsObserver(CargoAroundMeViewModel cargoAroundMeViewModel, MutableState pendingState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = cargoAroundMeViewModel;
        this.pendingState = pendingState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableState pendingState = this.pendingState;
        return new PendingAgreementsObserver(this.viewModel, pendingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingAgreementsObserver) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State pendingState = this.pendingState;
        List items = DashboardScreenKt.placeholderItems;
        // Unboxing needs a non-null Boolean in the state. Null throws NullPointerException and any
        // other type throws ClassCastException, both before the view model is told anything.
        boolean available = (Boolean) pendingState.getValue();
        this.viewModel.onPendingAgreementsAvailability(available);
        return Unit.INSTANCE;
    }
}
