// Stand-ins under the decompiler's names in `ui`: Composer.materialize(modifier) (as p0.a_2.d) and Compose's Alignment values.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = p0.a_2.d(composer, modifier)
}

object Alignments {
    @JvmField val start = Alignment.Start
    @JvmField val top = Alignment.Top
    @JvmField val center = Alignment.Center
    @JvmField val topStart = Alignment.TopStart
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val centerVertically = Alignment.CenterVertically
}
