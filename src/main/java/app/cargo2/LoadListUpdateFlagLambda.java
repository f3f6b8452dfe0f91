/*
 * Coroutine body that reads the persisted list-update flag from HomePageViewModel's preferences
 * and pushes it into the model's _saveTruck flow. It is the read side of the "list_update" key
 * that SaveListUpdateFlagLambda writes, and like it runs to completion without suspending.
 */
package app.cargo2;

import com.bt.barex.feature.list.HomePageViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadListUpdateFlagLambda extends SuspendLambda implements Function2 {
    public final HomePageViewModel $homeModel;

    public LoadListUpdateFlagLambda(HomePageViewModel $homeModel, Continuation $super_call_param$1) {
        super(2, $super_call_param$1);
        this.$homeModel = $homeModel;
    }

    @Override
    public final Continuation create(Object $value, Continuation $completion) {
        return new LoadListUpdateFlagLambda(this.$homeModel, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the arguments are not a scope and a continuation.
        return ((LoadListUpdateFlagLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        w5.d_2.R($result);
        // getBoolean returns the default false when nothing was stored under the key yet, so false
        // is pushed in that case.
        boolean listUpdated = this.$homeModel.listHomeUpdateStorage.preferences.getBoolean("list_update", false);
        MutableStateFlow saveTruck = this.$homeModel._saveTruck;
        ((k7.p0_2) saveTruck).l(null, Boxing.boxBoolean(listUpdated));
        return Unit.INSTANCE;
    }
}
