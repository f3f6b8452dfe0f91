// Stand-in for Compose's Composer.Empty under the shrunk name `d0.n.a` (the marker of a slot never written).
package d0

import androidx.compose.runtime.Composer

object n_2 {
    @JvmField val a: Any = Composer.Empty
}
