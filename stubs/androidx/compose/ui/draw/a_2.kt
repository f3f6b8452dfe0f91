// Stand-in for Compose UI's draw modifiers under R8's shrunk name androidx.compose.ui.draw.a: b(modifier, onDraw) is
// Modifier.drawBehind(onDraw), as app.cargo.ui.ButtonLambda's kind 2 (a selection handle's drawing) calls it.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun b(modifier: Modifier, onDraw: Function1<Any?, Unit>): Modifier = modifier.drawBehind { onDraw(this) }
}
