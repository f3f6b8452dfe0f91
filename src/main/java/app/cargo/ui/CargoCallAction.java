/*
 * Captures the arguments of one of two composables so they can be run later as a function of a
 * composer and a change value. The constructor that is used fixes kind and fills the shared
 * fields. invoke() casts content back to the type that constructor stored. It then forwards the
 * fields, the composer and flags derived from changed to either
 * ScreenComposables.SegmentedProgressBar or f0_2.j.
 */
package app.cargo.ui;

import app.ui3.ScreenComposables;

public final class CargoCallAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Selects which composable invoke() calls.
    public final int kind;
    public final int width;
    public final long valueA;
    public final long valueB;
    public final int changed;
    public final Object content;

    /**
     * Kind 0: content must be a Modifier, because invoke() casts it back to one for
     * SegmentedProgressBar.
     */
    public CargoCallAction(int width, long valueA, long valueB, androidx.compose.ui.Modifier content, int changed) {
        this.kind = 0;
        this.width = width;
        this.valueA = valueA;
        this.valueB = valueB;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Kind 1: content is a String and becomes the second argument of f0_2.j.
     */
    public CargoCallAction(int width, int changed, long valueA, long valueB, String content) {
        this.kind = 1;
        this.width = width;
        this.changed = changed;
        this.valueA = valueA;
        this.valueB = valueB;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerParam, Object changedParam) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerParam;
        switch (kind) {
            case 0: {
                ((Integer)changedParam).getClass();
                // changedParam is only cast to Integer, and getClass throws NullPointerException
                // on null. Its value is never read. The flags come from the stored changed with
                // its lowest bit set before d0.b_2.C; for example, 4 becomes 5.
                int updatedFlags = d0.b_2.C(changed | 1);
                long valueB = this.valueB;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier)this.content;
                ScreenComposables.SegmentedProgressBar(width, valueA, valueB, modifier, composer, updatedFlags);
                return I6.G_2.a;
            }
            // Every kind other than 0 takes this branch, which covers kind 1 from the second
            // constructor.
            default: {
                ((Integer)changedParam).getClass();
                int updatedFlags = d0.b_2.C(changed | 1);
                long valueA = this.valueA;
                long valueB = this.valueB;
                com.google.crypto.tink.shaded.protobuf.f0_2.j(width, (String)this.content, valueA, valueB, composer, updatedFlags);
                return I6.G_2.a;
            }
        }
    }
}
