/*
 * Coroutine body that calls hide() on the keyboard controller held in resource, once for each
 * invoke.
 */
package app.vehicle.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import P0.V0_2;

import app.ui.components.UiHelpers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResourceReleaseJob extends SuspendLambda implements Function2 {
    public final V0_2 resource;

    public ResourceReleaseJob(V0_2 resource, Continuation continuation) {
        super(2, continuation);
        this.resource = resource;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies only resource and ignores value, so each run acts on the same captured
        // controller.
        return new ResourceReleaseJob(this.resource, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Makes a fresh instance and runs its body at once with Unit. The body never returns
        // COROUTINE_SUSPENDED, so this call finishes synchronously and always returns Unit.
        ResourceReleaseJob resourceReleaseJob = (ResourceReleaseJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        resourceReleaseJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwOnFailure(result);
        V0_2 resource = this.resource;
        // A null resource makes the job a no-op. A non-null resource must also be a SoftwareKeyboardController, or the
        // cast throws ClassCastException.
        if (resource != null) {
            ((SoftwareKeyboardController) resource).hide();
        }
        return Unit.INSTANCE;
    }
}
