// Stand-in for R8's merged statics `A.n0`: a = Modifier.weight(weight, fill = true) inside a Row or Column (both scopes build the same weight element), handed on to the real scope function.
package A;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class n0_2 {
    private n0_2() {}

    public static Modifier a(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }
}
