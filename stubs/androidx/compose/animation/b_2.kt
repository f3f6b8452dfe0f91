// Compose animation's AnimatedVisibility statics under the shrunk name `androidx.compose.animation.b`
// (app/cargo/ui2/ProfileCardContent's details): c = AnimatedVisibility(visible, modifier, enter, exit, label, content) with the
// content a compiled AnimatedVisibilityScope lambda, handed on to the real AnimatedVisibility.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.unchecked

object b_2 {
    @JvmStatic
    fun c(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition, exit: ExitTransition, label: String?, content: Any,
        composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = unchecked<(Composer, Int) -> Unit>(@Composable {
        AnimatedVisibility(visible, modifier ?: Modifier, enter, exit, label ?: "AnimatedVisibility", unchecked<@Composable AnimatedVisibilityScope.() -> Unit>(content))
    }).invoke(composer, 0)
}
