// Stand-ins under the decompiler's names `containers.*` of the vehicle-info card bodies: Box, Row and Column measure policies (A.u_2.d, A.k0_2.a, A.D_2.a), the arrangements they take (Start, Top) and Spacer (A.h_2.b).
package containers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Arrangements {
    @JvmField val horizontalArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val verticalArrangement: Arrangement.Vertical = Arrangement.Top
}

object BoxPolicies {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = A.u_2.d(alignment, propagateMinConstraints)
}

object RowPolicies {
    @JvmStatic fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        A.k0_2.a(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        A.D_2.a(arrangement, alignment, composer, changed)
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = A.h_2.b(composer, modifier)
}
