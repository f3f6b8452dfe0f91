// Stand-in for the statics R8 merged into RowScope's shrunk class `A.n0` (the type itself is mended to RowScope, so the calls `A.n0_2.a(...)` are pointed here): a = Modifier.weight(weight, fill = true), b = Modifier.weight(weight, fill) inside a Row or Column (both scopes build the same weight element), handed on to the real scope function.
package A;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class n0_2Kt {
    private n0_2Kt() {}

    public static Modifier a(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }

    /** Modifier.weight(weight, fill): what the decompiled code builds as LayoutWeightElement(weight, fill). */
    public static Modifier b(float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
