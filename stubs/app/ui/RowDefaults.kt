// Stand-in under the decompiler's name app.ui.RowDefaults: the Row measure policy in compiled form (A.k0_2.a, as
// layout/Layouts's RowPolicies), for app/pelsanex/ui/TitledTextBlock.
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object RowDefaults {
    @JvmStatic fun rememberRowScope(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        A.k0_2.a(arrangement, alignment, composer, changed)
}
