/*
 * Packs the arguments of one of two chevron-drawing calls into a two-argument function that takes
 * a Composer and an int. Which call runs depends on kind, and the constructor that was used fixes
 * kind.
 */
package app.cargo2;

public final class ChevronIconLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final long tint;
    public final boolean expanded;
    public final int changed;

    /**
     * This argument order sets kind 1, which runs the default branch and calls f0_2.v. The other
     * constructor, with the boolean first, sets kind 0 and leads to
     * DashboardScreenKt.drawChevronIcon.
     */
    public ChevronIconLambda(androidx.compose.ui.Modifier modifier, long j, boolean z, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.tint = j;
        this.expanded = z;
        this.changed = i;
    }

    public ChevronIconLambda(boolean z, long j, androidx.compose.ui.Modifier modifier, int i) {
        this.kind = 0;
        this.expanded = z;
        this.tint = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // changed | 1 forces the lowest bit on before d0.b_2.C, so a stored 4 becomes 5.
                DashboardScreenKt.drawChevronIcon(d0.b_2.C(this.changed | 1), this.tint, composer, this.modifier, this.expanded);
                return I6.G_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int changed = d0.b_2.C(this.changed | 1);
                com.google.crypto.tink.shaded.protobuf.f0_2.v(changed, this.tint, composer, this.modifier, this.expanded);
                return I6.G_2.a;
            }
        }
    }
}
