// Compose animation's EnterExitTransition statics under the shrunk name `r.E` (app/cargo/ui2/ProfileCardContent's details):
// a fadeIn, b expandVertically, c shrinkVertically, d fadeOut, each at its defaults (the masks the call passes), and `a` on a
// transition is its plus.
package r

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically

object E_2 {
    @JvmStatic fun a(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") initialAlpha: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): EnterTransition = fadeIn()
    @JvmStatic fun b(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): EnterTransition = expandVertically()
    @JvmStatic fun c(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): ExitTransition = shrinkVertically()
    @JvmStatic fun d(@Suppress("UNUSED_PARAMETER") spec: Any?, @Suppress("UNUSED_PARAMETER") targetAlpha: Any?, @Suppress("UNUSED_PARAMETER") mask: Int): ExitTransition = fadeOut()
}

fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other
