/*
 * Coroutine body run for a refresh token: it logs the token under the PelsaNexScreen tag and, when
 * the token is positive, logs again and has PelsaNexViewModel invalidate and refresh its list.
 * create copies the token and view model into an instance bound to a new continuation, and invoke
 * runs that instance's body once with Unit.
 */
package app.pelsanex.ui;

import android.util.Log;

import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TokenChangeHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $refreshToken;

    public final PelsaNexViewModel $viewModel;

    public TokenChangeHandler(long refreshToken, PelsaNexViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.$refreshToken = refreshToken;
        this.$viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TokenChangeHandler(this.$refreshToken, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TokenChangeHandler handler = (TokenChangeHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so neither log line is written.
        kotlin.ResultKt.throwOnFailure($result);
        Log.d("PelsaNexScreen", "refreshToken changed: " + this.$refreshToken);
        // Only positive tokens refresh: 0 logs once and stops, 5 logs twice and calls
        // invalidateAndRefresh.
        if (this.$refreshToken > 0) {
            Log.d("PelsaNexScreen", "Invalidating and refreshing list from server...");
            this.$viewModel.invalidateAndRefresh();
        }
        return Unit.INSTANCE;
    }
}
