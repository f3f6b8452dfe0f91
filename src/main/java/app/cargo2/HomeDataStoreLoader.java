/*
 * Coroutine body that calls getDataStore on HomePageViewModel once and finishes without
 * suspending.
 */
package app.cargo2;

import com.bt.barex.feature.list.HomePageViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HomeDataStoreLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomePageViewModel viewModel;

    public HomeDataStoreLoader(HomePageViewModel homePageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homePageViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeDataStoreLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create gives a fresh instance that holds the same view model and is bound to the
        // caller's continuation, and that instance runs the body.
        return ((HomeDataStoreLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The return value of this call is not kept.
        this.viewModel.getDataStore();
        return Unit.INSTANCE;
    }
}
