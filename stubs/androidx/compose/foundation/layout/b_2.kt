// Stand-in for foundation-layout's BoxScopeInstance under the shrunk name `androidx.compose.foundation.layout.b`: a is the box scope, whose a(modifier, alignment) = Modifier.align(alignment), handed on to Compose's own BoxScopeInstance.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    @JvmField val a: BoxAligner = BoxAligner()

    class BoxAligner {
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
