/*
 * Coroutine body that persists a captured list-update flag under the "list_update" preference key
 * and then pushes the same value into HomePageViewModel's _saveTruck flow, the write side of what
 * LoadListUpdateFlagLambda reads. It runs once to completion without suspending.
 */
package app.cargo2;

import android.content.SharedPreferences;
import com.bt.barex.feature.list.HomePageViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveListUpdateFlagLambda extends SuspendLambda implements Function2 {
    /**
     * This value is both stored and emitted, and create copies it into each new instance.
     */
    public final boolean $listUpdated;
    public final HomePageViewModel $homeModel;

    public SaveListUpdateFlagLambda(HomePageViewModel $receiver, boolean $listUpdated, Continuation $super_call_param$1) {
        super(2, $super_call_param$1);
        this.$homeModel = $receiver;
        this.$listUpdated = $listUpdated;
    }

    @Override
    public final Continuation create(Object $value, Continuation $completion) {
        return new SaveListUpdateFlagLambda(this.$homeModel, this.$listUpdated, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveListUpdateFlagLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        w5.d_2.R($result);
        SharedPreferences.Editor editor = this.$homeModel.listHomeUpdateStorage.preferences.edit();
        editor.putBoolean("list_update", this.$listUpdated);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read right after already sees the new value, while a failed disk write is not reported
        // here.
        editor.apply();
        MutableStateFlow saveTruck = this.$homeModel._saveTruck;
        ((k7.p0_2) saveTruck).l(null, Boxing.boxBoolean(this.$listUpdated));
        return Unit.INSTANCE;
    }
}
