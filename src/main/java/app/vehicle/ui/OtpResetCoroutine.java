/*
 * Runs as a suspend lambda with a CoroutineScope receiver and, only when the captured isLoading is
 * true, resets the OTP entry. In that case it clears the field-state flag through
 * LoginScreenKt.setFlag, replaces the digits with four empty strings, calls b(true) on the focus
 * state and hides the keyboard when a controller exists. invoke builds a fresh instance through
 * create and runs invokeSuspend on it with Unit, so each launch starts from the captured values.
 * The body has no suspension point, so it finishes in one call.
 */
package app.vehicle.ui;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import P0.V0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class OtpResetCoroutine extends SuspendLambda implements Function2 {
    public final boolean isLoading;
    public final u0.i focusState;
    public final V0_2 focusController;
    public final d0.a0_2 otpFieldStates;
    public final d0.a0_2 otpValues;

    public OtpResetCoroutine(
        boolean isLoading,
        u0.i focusState,
        V0_2 focusController,
        d0.a0_2 otpFieldStates,
        d0.a0_2 otpValues,
        Continuation completion
    ) {
        super(2, completion);
        this.isLoading = isLoading;
        this.focusState = focusState;
        this.focusController = focusController;
        this.otpFieldStates = otpFieldStates;
        this.otpValues = otpValues;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope passed as value is not kept; only the captured fields carry over to the new
        // instance.
        d0.a0_2 otpFieldStates = this.otpFieldStates;
        d0.a0_2 otpValues = this.otpValues;
        return new OtpResetCoroutine(this.isLoading, this.focusState, this.focusController, otpFieldStates, otpValues, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OtpResetCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        if (this.isLoading) {
            LoginScreenKt.setFlag(this.otpFieldStates, false);
            // Clear all four OTP digits.
            ArrayList list = new ArrayList<>(4);
            for (int index = 0; index < 4; index++) {
                list.add("");
            }

            this.otpValues.setValue(list);
            ((u0.k_2) this.focusState).b(true);
            V0_2 keyboard = this.focusController;
            // The controller may be null, in which case only the keyboard step is skipped.
            if (keyboard != null) {
                ((SoftwareKeyboardController) keyboard).hide();
            }
        }

        return Unit.INSTANCE;
    }
}
