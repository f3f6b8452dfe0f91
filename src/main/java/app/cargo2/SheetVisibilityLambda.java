/*
 * Coroutine body that reconciles the sheet visibility state with whether an agreements value is
 * present, writing the outcome back in one pass without suspending. Unlike SheetStateUpdateLambda,
 * it reads no request and only moves between Hidden and Collapsed, keeping any other visibility as
 * it is.
 */
package app.cargo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SheetVisibilityLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $agreementsState;
    public final androidx.compose.runtime.MutableState $sheetVisibility;

    public SheetVisibilityLambda(androidx.compose.runtime.MutableState $agreementsState, androidx.compose.runtime.MutableState $sheetVisibility, Continuation $super_call_param$1) {
        super(2, $super_call_param$1);
        this.$agreementsState = $agreementsState;
        this.$sheetVisibility = $sheetVisibility;
    }

    @Override
    public final Continuation create(Object $value, Continuation $completion) {
        return new SheetVisibilityLambda(this.$agreementsState, this.$sheetVisibility, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SheetVisibilityLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        SheetVisibility visibility;
        // With no agreements the sheet is hidden, whatever its current visibility.
        if (this.$agreementsState.getValue() == null) {
            visibility = SheetVisibility.Hidden;
        } else if (this.$sheetVisibility.getValue() == SheetVisibility.Hidden) {
            visibility = SheetVisibility.Collapsed;
        } else {
            // Otherwise the current value is kept; for example, Expanded with agreements stays
            // Expanded.
            visibility = (SheetVisibility) this.$sheetVisibility.getValue();
        }
        // The state is written on every run, even when the value is unchanged.
        this.$sheetVisibility.setValue(visibility);
        return Unit.INSTANCE;
    }
}
