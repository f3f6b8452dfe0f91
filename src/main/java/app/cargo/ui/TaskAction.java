/*
 * Calls one of five composables that each take a leading object, four long values and a trailing
 * object; mode sets the types of leading and trailing. invoke casts the first argument to a
 * Compose Composer. Mode 0 draws CargoTextField from a TextFieldValue and a Function1. Mode 1
 * draws ActionButton from a Function0 and a Modifier. Mode 2 draws DetailActionBar from two
 * Function0 values. Mode 3 calls com.google.crypto.tink.shaded.protobuf.f_2.i with a String and a
 * Function0, and any other mode calls f_2.n with a MarketTarget and a Function0.
 */
package app.cargo.ui;

import app.account.MarketTarget;
import app.cargo.detail.CargoDetailComponents;
import app.net.tls.UiHelpersKt;

public final class TaskAction implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object leading;
    public final long backgroundColor;
    public final long contentColor;
    public final long accentColor;
    public final long borderColor;
    public final Object trailing;
    public final int changed;

    /**
     * Takes the trailing value last. Both constructors fill the same fields, so either can serve
     * any mode as long as leading and trailing have that mode's types.
     */
    public TaskAction(Object leading, long backgroundColor, long contentColor, long accentColor, long borderColor, Object trailing, int changed, int mode) {
        this.mode = mode;
        this.leading = leading;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.trailing = trailing;
        this.changed = changed;
    }

    /**
     * Accepts trailing as a kotlin.Function, which fits modes whose trailing value is a callback.
     * Mode 1 needs a Modifier there and would fail its cast.
     */
    public TaskAction(Object leading, kotlin.Function function, long backgroundColor, long contentColor, long accentColor, long borderColor, int changed, int mode) {
        this.mode = mode;
        this.leading = leading;
        this.trailing = function;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.accentColor = accentColor;
        this.borderColor = borderColor;
        this.changed = changed;
    }

    @Override // V6.e_2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
        switch (this.mode) {
            case 0:
                ((Integer) obj2).getClass();
                // In branches 0 and 2, trailing follows leading directly. In branches 1, 3 and
                // default, it comes after the four long values.
                CreateCargoComposablesKt.CargoTextField((androidx.compose.ui.text.input.TextFieldValue) this.leading, (kotlin.jvm.functions.Function1) this.trailing, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            case 1:
                ((Integer) obj2).getClass();
                UiHelpersKt.ActionButton((kotlin.jvm.functions.Function0) this.leading, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, (androidx.compose.ui.Modifier) this.trailing, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            case 2:
                ((Integer) obj2).intValue();
                CargoDetailComponents.DetailActionBar((kotlin.jvm.functions.Function0) this.leading, (kotlin.jvm.functions.Function0) this.trailing, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            case 3:
                ((Integer) obj2).intValue();
                com.google.crypto.tink.shaded.protobuf.f_2.i((String) this.leading, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, (kotlin.jvm.functions.Function0) this.trailing, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
            default:
                ((Integer) obj2).intValue();
                com.google.crypto.tink.shaded.protobuf.f_2.n((MarketTarget) this.leading, this.backgroundColor, this.contentColor, this.accentColor, this.borderColor, (kotlin.jvm.functions.Function0) this.trailing, composer2, d0.b_2.C(this.changed | 1));
                return I6.G_2.a;
        }
    }
}
