// Names app/cargo/ui/EmptyStateContent imports from app.ui: the row (BoxLayout), column (BoxDefaults) and box
// (BoxLayout2) measure policies (layout/Layouts's), their arrangement, BoxWithConstraints' scope and
// Spacer(modifier) (A.h_2.b).
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ArrangementDefaults {
    @JvmField val standard: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}

typealias BoxLayout = layout.RowPolicies
typealias BoxDefaults = layout.ColumnPolicies
typealias BoxLayout2 = layout.BoxLayouts

typealias BoxConstraintsScopeImpl = BoxWithConstraintsScope

fun BoxWithConstraintsScope.maxWidth(): Float = maxWidth.value

fun SpacerLayout.spacer(composer: Composer, modifier: Modifier) = A.h_2.b(composer, modifier)
