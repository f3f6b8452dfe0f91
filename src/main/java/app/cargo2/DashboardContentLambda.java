/*
 * Captures the thirty-six arguments of DashboardScreenKt.drawCargoContent plus four int values,
 * and replays them when called with a Composer and an int. The constructor stores its parameters
 * in order, and invoke passes the four ints through d0.b_2.C. It then sends every stored value to
 * drawCargoContent in the same numeric order, followed by the Composer and the four converted
 * ints. Nothing is changed after construction.
 */
package app.cargo2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The fields are declared in text order of their names (arg1, arg10, arg11 … arg19, arg2, arg20
 * …), not in numeric order. The constructor and the call in invoke both use numeric order, which
 * is the order that matters.
 */
public final class DashboardContentLambda implements Function2 {
    public final Function0 arg1;
    public final Function1 arg10;
    public final Function0 arg11;
    public final Function0 arg12;
    public final Function1 arg13;
    public final Function1 arg14;
    public final Function1 arg15;
    public final Function0 arg16;
    public final Function0 arg17;
    public final Function0 arg18;
    public final Function0 arg19;
    public final Function0 arg2;
    public final Function0 arg20;
    public final Function0 arg21;
    public final Function0 arg22;
    /**
     * Besides the callbacks, the stored values are two longs (arg23 and arg25), a boolean (arg27),
     * two strings (arg29 and arg32), a Function2 (arg36) and four ints (arg37 to arg40).
     */
    public final long arg23;
    public final Function0 arg24;
    public final long arg25;
    public final Function0 arg26;
    public final boolean arg27;
    public final Function0 arg28;
    public final String arg29;
    public final Function0 arg3;
    public final Function1 arg30;
    public final Function0 arg31;
    public final String arg32;
    public final Function0 arg33;
    public final Function0 arg34;
    public final Function0 arg35;
    public final Function2 arg36;
    public final int arg37;
    public final int arg38;
    public final int arg39;
    public final int arg40;
    public final Function0 arg4;
    public final Function0 arg5;
    public final Function0 arg6;
    public final Function0 arg7;
    public final Function1 arg8;
    public final Function1 arg9;

    /**
     * Parameter k goes to field argk for k from 1 to 36, and i to i4 fill arg37 to arg40. The
     * parameter names do not follow that numbering: clickAction2_2 lands in arg8 and clickAction8
     * lands in arg11.
     */
    public DashboardContentLambda(Function0 clickAction, Function0 clickAction2, Function0 clickAction3, Function0 clickAction4, Function0 clickAction5, Function0 clickAction6, Function0 clickAction7, Function1 clickAction2_2, Function1 clickAction2_3, Function1 clickAction2_4, Function0 clickAction8, Function0 clickAction9, Function1 clickAction2_5, Function1 clickAction2_6, Function1 clickAction2_7, Function0 clickAction10, Function0 clickAction11, Function0 clickAction12, Function0 clickAction13, Function0 clickAction14, Function0 clickAction15, Function0 clickAction16, long j, Function0 clickAction17, long j2, Function0 clickAction18, boolean z, Function0 clickAction19, String str, Function1 clickAction2_8, Function0 clickAction20, String str2, Function0 clickAction21, Function0 clickAction22, Function0 clickAction23, Function2 function2, int i, int i2, int i3, int i4) {
        this.arg1 = clickAction;
        this.arg2 = clickAction2;
        this.arg3 = clickAction3;
        this.arg4 = clickAction4;
        this.arg5 = clickAction5;
        this.arg6 = clickAction6;
        this.arg7 = clickAction7;
        this.arg8 = clickAction2_2;
        this.arg9 = clickAction2_3;
        this.arg10 = clickAction2_4;
        this.arg11 = clickAction8;
        this.arg12 = clickAction9;
        this.arg13 = clickAction2_5;
        this.arg14 = clickAction2_6;
        this.arg15 = clickAction2_7;
        this.arg16 = clickAction10;
        this.arg17 = clickAction11;
        this.arg18 = clickAction12;
        this.arg19 = clickAction13;
        this.arg20 = clickAction14;
        this.arg21 = clickAction15;
        this.arg22 = clickAction16;
        this.arg23 = j;
        this.arg24 = clickAction17;
        this.arg25 = j2;
        this.arg26 = clickAction18;
        this.arg27 = z;
        this.arg28 = clickAction19;
        this.arg29 = str;
        this.arg30 = clickAction2_8;
        this.arg31 = clickAction20;
        this.arg32 = str2;
        this.arg33 = clickAction21;
        this.arg34 = clickAction22;
        this.arg35 = clickAction23;
        // arg36 is the only Function2 captured, and it is the last value passed before the
        // Composer.
        this.arg36 = function2;
        this.arg37 = i;
        this.arg38 = i2;
        this.arg39 = i3;
        this.arg40 = i4;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only arg37 gets its lowest bit forced on before d0.b_2.C; arg38 to arg40 go through as
        // stored. A 6 in arg37 becomes 7, while a 6 in arg38 stays 6.
        int changed = d0.b_2.C(this.arg37 | 1);
        int changed2 = d0.b_2.C(this.arg38);
        int changed3 = d0.b_2.C(this.arg39);
        int changed4 = d0.b_2.C(this.arg40);
        ((Number) obj2).intValue();
        // Many neighbouring arguments share a type (Function0, Function1, long), so a swapped pair still
        // compiles but wires up the wrong callback.
        DashboardScreenKt.drawCargoContent(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, this.arg11, this.arg12, this.arg13, this.arg14, this.arg15, this.arg16, this.arg17, this.arg18, this.arg19, this.arg20, this.arg21, this.arg22, this.arg23, this.arg24, this.arg25, this.arg26, this.arg27, this.arg28, this.arg29, this.arg30, this.arg31, this.arg32, this.arg33, this.arg34, this.arg35, this.arg36, composer, changed, changed2, changed3, changed4);
        return I6.G_2.a;
    }
}
