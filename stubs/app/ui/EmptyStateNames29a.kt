// Names app/cargo/ui/EmptyStateContent imports from app.ui: the row (BoxLayout), column (BoxDefaults) and box
// (BoxLayout2) measure policies (A.k0_2, A.D_2, A.u_2), their arrangement, BoxWithConstraints' scope and
// Spacer(modifier) (A.h_2.b).
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object ArrangementDefaults {
    @JvmField val standard: Arrangement.HorizontalOrVertical = Arrangement.Center
}

object BoxLayout {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        A.k0_2.a(arrangement, alignment, composer, changed)
}

object BoxDefaults {
    @JvmStatic fun measurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        A.D_2.a(arrangement, alignment, composer, changed)
}

object BoxLayout2 {
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        A.u_2.d(alignment, propagateMinConstraints)
}

typealias BoxConstraintsScopeImpl = BoxWithConstraintsScope

fun BoxWithConstraintsScope.maxWidth(): Float = maxWidth.value

fun SpacerLayout.spacer(composer: Composer, modifier: Modifier) = A.h_2.b(composer, modifier)
