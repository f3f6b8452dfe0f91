/*
 * Adapts a two-argument content call to LoginScreenKt.OtpDigitField. It keeps every argument for
 * that call in fields and passes them back in the same order on each invocation. The composer
 * comes from the first argument, and the second argument is unboxed and then ignored. Only the
 * stored flag value, changed as below, goes on as the change flags.
 */
package app.vehicle.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VehicleInfoScreenWrapper implements Function2 {
    public final String plate;
    public final boolean enabled;
    public final androidx.compose.ui.focus.FocusRequester actions;
    public final boolean readOnly;
    public final long backgroundColor;
    public final long contentColor;
    public final long borderColor;
    public final Function1 onValueChange;
    public final Function1 onNext;
    public final Function0 onSubmit;
    /**
     * The constructor stores str as plate, isCursor as enabled and isEnabled as actions, so field
     * names differ from parameter names.
     */
    public final int changedFlags;


    public VehicleInfoScreenWrapper(
            String str,
            boolean isCursor,
            androidx.compose.ui.focus.FocusRequester isEnabled,
            boolean readOnly,
            long backgroundColor,
            long contentColor,
            long borderColor,
            Function1 onValueChange,
            Function1 onNext,
            Function0 onSubmit,
            int i) {
        this.plate = str;
        this.enabled = isCursor;
        this.actions = isEnabled;
        this.readOnly = readOnly;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.onValueChange = onValueChange;
        this.onNext = onNext;
        this.onSubmit = onSubmit;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object currentComposer, Object obj2) {
        ((Integer) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) currentComposer;
        // The low bit is set on the stored flags before they go through d0.b_2.C, so the call
        // never uses the raw value.
        int changed = d0.b_2.C(changedFlags | 1);
        // The arguments follow the constructor order exactly, and the composer and flags come
        // last.
        LoginScreenKt.OtpDigitField(
                plate,
                enabled,
                actions,
                readOnly,
                backgroundColor,
                contentColor,
                borderColor,
                onValueChange,
                onNext,
                onSubmit,
                composer,
                changed);
        return Unit.INSTANCE;
    }
}
