// Stand-ins under the decompiler's names in `layout` for foundation-layout in compiled form: Column/Row/Box measure policies (A.D_2, A.k0_2, A.u_2), Box and Spacer (A.u_2.a, A.h_2.b), Arrangement values and the weight modifier written as LayoutWeightElement (A.n0_2Kt.b).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

object ColumnPolicies {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        A.D_2.a(arrangement, alignment, composer, changed)
}

object RowPolicies {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        A.k0_2.a(arrangement, alignment, composer, changed)
}

object BoxLayouts {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = A.u_2.d(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = A.u_2.a(modifier, composer, changed)
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = A.h_2.b(composer, modifier)
}

object Arrangements {
    @JvmField val top = Arrangement.Top
    @JvmField val start = Arrangement.Start
    @JvmField val spaceBetween = Arrangement.SpaceBetween
    @JvmStatic fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}

fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = A.n0_2Kt.b(weight, fill)
