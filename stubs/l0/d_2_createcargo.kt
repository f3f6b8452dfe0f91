// ComposableLambda's constructor (l0.d_2) over a create-cargo step (app.cargo.ui.CreateCargoRoute, whose compiled
// Function4 the decompiler wrote as a composable invoke): the step as a destination's content.
package l0

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

fun d_2(key: Int, block: app.cargo.ui.CreateCargoRoute, tracked: Boolean): d_2 {
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { block(this, it) }
    return d_2(key, content, tracked)
}
