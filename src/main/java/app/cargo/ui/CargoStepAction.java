/*
 * Wraps one of three form composables behind a function of a composer and a change value. Each
 * constructor fixes kind and reuses the untyped name and source fields. Kind 0 stores two strings
 * for SelectorField, kind 1 a label and a Function1 for InputField, and kind 2 a List and a
 * Function1 for f_2.m. invoke() casts those fields back by kind, so a field's runtime type must
 * match the constructor that set kind or the cast throws ClassCastException. The four long values
 * and onResult reach the target unchanged in every branch.
 */
package app.cargo.ui;

import java.util.List;

public final class CargoStepAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which composable invoke() calls.
    public final int kind;
    /** The label for kinds 0 and 1, the item list for kind 2. */
    public final Object name;
    /** A second label for kind 0, the change callback otherwise. */
    public final Object source;
    public final kotlin.jvm.functions.Function0 onResult;
    public final long durationMs;
    public final long intervalMs;
    public final long timeoutMs;
    public final long retryMs;
    public final int flags;

    /**
     * Kind 0: name and source are both Strings, read back as the first two SelectorField
     * arguments.
     */
    public CargoStepAction(String name, String source, kotlin.jvm.functions.Function0 onResult, long durationMs, long intervalMs, long timeoutMs, long retryMs, int flags) {
        this.kind = 0;
        this.name = name;
        this.source = source;
        this.onResult = onResult;
        this.durationMs = durationMs;
        this.intervalMs = intervalMs;
        this.timeoutMs = timeoutMs;
        this.retryMs = retryMs;
        this.flags = flags;
    }

    /**
     * Kind 1: source is the Function1 handed to InputField right after the label.
     */
    public CargoStepAction(String name, kotlin.jvm.functions.Function1 source, long durationMs, long intervalMs, long timeoutMs, long retryMs, kotlin.jvm.functions.Function0 onResult, int flags) {
        this.kind = 1;
        this.name = name;
        this.source = source;
        this.durationMs = durationMs;
        this.intervalMs = intervalMs;
        this.timeoutMs = timeoutMs;
        this.retryMs = retryMs;
        this.onResult = onResult;
        this.flags = flags;
    }

    /**
     * Kind 2: the list goes into name and the Function1 into source. f_2.m takes the list first
     * and the callback just before the composer.
     */
    public CargoStepAction(List items, long durationMs, long intervalMs, long timeoutMs, long retryMs, kotlin.jvm.functions.Function0 onResult, kotlin.jvm.functions.Function1 source, int flags) {
        this.kind = 2;
        this.name = items;
        this.durationMs = durationMs;
        this.intervalMs = intervalMs;
        this.timeoutMs = timeoutMs;
        this.retryMs = retryMs;
        this.onResult = onResult;
        this.source = source;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerParam;
        switch (kind) {
            case 0: {
                ((Integer)changedParam).intValue();
                // intValue() here and getClass() in kind 1 both only unbox or check the change
                // value, throwing NullPointerException on null. The flags are flags | 1 passed
                // through d0.b_2.C; flags 8, for example, enters as 9.
                int updatedFlags = d0.b_2.C(flags | 1);
                CreateCargoComposablesKt.SelectorField((String) name, (String) source, onResult, durationMs, intervalMs, timeoutMs, retryMs, composer, updatedFlags);
                return I6.G_2.a;
            }
            case 1: {
                ((Integer)changedParam).getClass();
                int updatedFlags = d0.b_2.C(flags | 1);
                long retryMs = this.retryMs;
                kotlin.jvm.functions.Function0 onResult = this.onResult;
                CreateCargoComposablesKt.InputField((String) name, (kotlin.jvm.functions.Function1) source, durationMs, intervalMs, timeoutMs, retryMs, onResult, composer, updatedFlags);
                return I6.G_2.a;
            }
            // Reached for any kind other than 0 or 1; the third constructor is the only one
            // setting such a kind (2).
            default: {
                ((Integer)changedParam).intValue();
                int updatedFlags = d0.b_2.C(flags | 1);
                com.google.crypto.tink.shaded.protobuf.f_2.m((List) name,
                    durationMs, intervalMs,
                    timeoutMs, retryMs,
                    onResult, (kotlin.jvm.functions.Function1) source, composer, updatedFlags);
                return I6.G_2.a;
            }
        }
    }
}
