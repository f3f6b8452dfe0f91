/*
 * Coroutine body that turns a pending request flag into one launch of the POST_NOTIFICATIONS
 * permission request. create copies the launcher and flag into a new instance for each run, and
 * invoke builds that instance and runs it. invokeSuspend does the work in one pass without
 * suspending.
 */
package app.pelsanex.ui;


import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PermissionRequestReset extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.activity.result.ActivityResultLauncher host;
    public final androidx.compose.runtime.MutableState requested;

    public PermissionRequestReset(androidx.activity.result.ActivityResultLauncher hostActivity,
                                  androidx.compose.runtime.MutableState requestedMutable,
                                  Continuation continuation) {
        super(2, continuation);
        host = hostActivity;
        requested = requestedMutable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PermissionRequestReset(host, requested, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PermissionRequestReset invocation =
                (PermissionRequestReset) create((CoroutineScope) value,
                        (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        invocation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object tag = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(value);
        androidx.compose.runtime.MutableState requestedMutable = requested;
        // The flag must hold a non-null Boolean because the cast value is unboxed; when it is
        // false, nothing happens.
        if ((Boolean) requestedMutable.getValue()) {
            // Cleared before launching, so a later run of this body finds false and does not start
            // a second request.
            requestedMutable.setValue(Boolean.FALSE);
            host.launch("android.permission.POST_NOTIFICATIONS");
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
