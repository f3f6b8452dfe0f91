// Stand-ins under the decompiler's names `ui.EmptyModifier`, `ui.Alignments`, `ui.Modifiers` of the vehicle-info card bodies: the empty Modifier; the alignments those bodies lay out with (box content centred, row children centred vertically, column children at the start); materialize is Compose's materializeModifier (p0.a_2.d).
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}

object Alignments {
    @JvmField val boxAlignment: Alignment = Alignment.Center
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.Start
    @JvmField val start = Alignment.Start
    @JvmField val top = Alignment.Top
    @JvmField val center = Alignment.Center
    @JvmField val topStart = Alignment.TopStart
    @JvmField val centerHorizontally = Alignment.CenterHorizontally
    @JvmField val centerVertically = Alignment.CenterVertically
}

object Modifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = p0.a_2.d(composer, modifier)
}
