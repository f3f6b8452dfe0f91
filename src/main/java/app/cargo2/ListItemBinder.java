/*
 * Calls one of two composables, s0_2.g or s0_2.e, with a captured Brush and two long values.
 * bindMode selects which one.
 */
package app.cargo2;

public final class ListItemBinder implements kotlin.jvm.functions.Function2 {
    public final int bindMode;
    public final androidx.compose.ui.graphics.Brush cargoItem;
    public final long startValue;
    public final long endValue;
    public final int index;

    public ListItemBinder(androidx.compose.ui.graphics.Brush cargoItem, long startValue, long endValue, int index, int bindMode) {
        this.bindMode = bindMode;
        this.cargoItem = cargoItem;
        this.startValue = startValue;
        this.endValue = endValue;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changedFlags;
        // bindMode 0 calls s0_2.g, and any other value, such as 1 or -1, calls s0_2.e.
        switch (this.bindMode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed argument must be an Integer. A null fails at getClass() with
                // NullPointerException, and any other type fails at the cast. Its value is not
                // used. Instead, the stored index with its low bit set goes through d0.b_2.C. For
                // example, index 4 becomes 5 and index 5 stays 5.
                changedFlags = d0.b_2.C(this.index | 1);
                com.google.crypto.tink.shaded.protobuf.s0_2.g(this.cargoItem, this.startValue, this.endValue, composer, changedFlags);
                return I6.G_2.a;
            default:
                androidx.compose.runtime.Composer otherComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                changedFlags = d0.b_2.C(this.index | 1);
                com.google.crypto.tink.shaded.protobuf.s0_2.e(this.cargoItem, this.startValue, this.endValue, otherComposer, changedFlags);
                return I6.G_2.a;
        }
    }
}
