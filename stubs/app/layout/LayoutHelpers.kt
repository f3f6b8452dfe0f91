// Stand-in under the decompiler's name app.layout.LayoutHelpers: spacedFullWidth(modifier, padding, composer,
// base, fraction) = modifier padded horizontally by padding dp, then base filled to the width fraction.
package app.layout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Suppress("UNUSED_PARAMETER")
object LayoutHelpers {
    @JvmStatic fun spacedFullWidth(modifier: Modifier, padding: Number, composer: Composer, base: Modifier, fraction: Number): Modifier =
        modifier.padding(horizontal = padding.toFloat().dp).then(base.fillMaxWidth(fraction.toFloat()))
}
