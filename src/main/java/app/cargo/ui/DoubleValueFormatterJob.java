/*
 * Coroutine body that copies a Double into a text state unless the value is null or listed as
 * excluded. invoke builds a fresh job through create and runs invokeSuspend at once. That body
 * never suspends, so the write happens before invoke returns.
 */
package app.cargo.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DoubleValueFormatterJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Double value;
    public final List excluded;
    public final androidx.compose.runtime.MutableState output;

    public DoubleValueFormatterJob(Double value, List list2, androidx.compose.runtime.MutableState output, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.excluded = list2;
        this.output = output;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        final List excluded = this.excluded;
        final androidx.compose.runtime.MutableState output = this.output;
        return new DoubleValueFormatterJob(this.value, excluded, output, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        DoubleValueFormatterJob job = (DoubleValueFormatterJob) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        final Double value = this.value;
        // contains compares by equals, so value 2.5 with excluded [0.0] writes "2.5", while 0.0
        // leaves the output unchanged.
        if (value != null && true ^ this.excluded.contains((Object) value)) {
            final String string = value.toString();
            this.output.setValue(string);
        }
        return Unit.INSTANCE;
    }
}
