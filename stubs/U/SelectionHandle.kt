// Compose foundation's text-selection names under R8's shrunk package U, as app.cargo.ui.ButtonLambda's kind 2 (foundation's
// selection-handle drawing modifier, merged there) reads them: p0_2.a is LocalTextSelectionColors, TextSelectionColors.a
// its handle colour, packed, and f_2(handleColor, iconVisible, isLeft) the handle's draw lambda (foundation's own is
// internal): a filled circle with the corner toward the text squared, drawn while iconVisible() is true.
package U

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

object p0_2 {
    @JvmField val a = LocalTextSelectionColors
}

val TextSelectionColors.a: Long get() = handleColor.value.toLong()

fun f_2(handleColor: Long, iconVisible: Function0<Any?>, isLeft: Boolean): Function1<Any?, Unit> = { scope ->
    if (iconVisible.invoke() == true) {
        with(scope as DrawScope) {
            val color = Color(handleColor.toULong())
            val radius = size.width / 2
            drawCircle(color, radius, Offset(radius, radius))
            drawRect(color, if (isLeft) Offset(radius, 0f) else Offset.Zero, Size(radius, radius))
        }
    }
}
