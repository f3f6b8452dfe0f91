/*
 * Coroutine body that expands or collapses the agreed-load sheet from a request, but only while a
 * pending agreement payload is present. It reads one Compose state and writes another, finishing
 * in a single pass with Unit.
 */
package app.cargo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.cargo.notification.PendingAgreementPayload;

public final class SheetStateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $agreementsState;
    /**
     * Nullable request; its expand flag picks the visibility.
     */
    public final AgreedSheetRequest $sheetInfo;
    public final androidx.compose.runtime.MutableState $sheetVisibility;

    public SheetStateUpdateLambda(AgreedSheetRequest $sheetInfo, androidx.compose.runtime.MutableState $agreementsState, androidx.compose.runtime.MutableState $sheetVisibility, Continuation $super_call_param$1) {
        super(2, $super_call_param$1);
        this.$sheetInfo = $sheetInfo;
        this.$agreementsState = $agreementsState;
        this.$sheetVisibility = $sheetVisibility;
    }

    @Override
    public final Continuation create(Object $value, Continuation $completion) {
        return new SheetStateUpdateLambda(this.$sheetInfo, this.$agreementsState, this.$sheetVisibility, $completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SheetStateUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure($result);
        // Both checks must pass: a null payload or a null request leaves visibility unchanged,
        // Hidden included. The cast throws if the state holds a value of another type.
        if ((PendingAgreementPayload) this.$agreementsState.getValue() != null && this.$sheetInfo != null) {
            // Example: payload present and expand true gives Expanded; expand false gives
            // Collapsed, even if the sheet was Expanded before.
            this.$sheetVisibility.setValue(this.$sheetInfo.expand ? SheetVisibility.Expanded : SheetVisibility.Collapsed);
        }
        return Unit.INSTANCE;
    }
}
