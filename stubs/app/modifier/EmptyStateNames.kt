// Names app/cargo/ui/EmptyStateContent imports from app.modifier: Modifier2.empty (the empty Modifier), the
// alignments its rows, columns and boxes take, and ModifierFactory.materialize (Composer.materialize, as p0.a_2.d).
package app.modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

val Modifier2.empty: Modifier get() = Modifier

object Alignment2 {
    @JvmField val rowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val columnAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val loadingAlignment: Alignment = Alignment.Center
    @JvmField val emptyStateAlignment: Alignment = Alignment.Center
}

object ModifierFactory {
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = p0.a_2.d(composer, modifier)
}
