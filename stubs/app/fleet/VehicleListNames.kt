// Names the vehicle details page's body-type list (app/fleet/VehicleListContent, VehicleListHeaderItem, BrandListItem)
// calls and no file declares: VehicleFilterSingletons' bottom item, a spacer below the last row; and the names the
// header's compiled column reads (ComposeUiNode's companion is accountui.CardNodeOps): Composer.materializeModifier (p0.a_2.d) and compositeKeyHashCode (Compose 1.7's compoundKeyHash).
package app.fleet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object VehicleFilterSingletons {
    @JvmField
    val bottomItem = l0.d_2(-1450326419, { _: LazyItemScope, composer: androidx.compose.runtime.Composer, _: Int ->
        app.ui4.unchecked<(androidx.compose.runtime.Composer, Int) -> Unit>(@Composable { Spacer(Modifier.height(16.dp)) })
            .invoke(composer, 0)
    }, true)
}

fun Composer.materializeModifier(modifier: Modifier): Modifier = p0.a_2.d(this, modifier)

val Composer.compositeKeyHashCode: Int get() = compoundKeyHash
