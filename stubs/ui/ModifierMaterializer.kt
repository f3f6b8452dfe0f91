// Stand-in under the decompiler's name in `ui`: Composer.materialize(modifier) (as p0.a_2.d); the Alignment values are in LayoutNames.kt.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = p0.a_2.d(composer, modifier)
}
