// Stand-in for material3's Icon(painter, ...) under R8's shrunk name a0.w0.a, as app/cargo/ui/CargoSheetContent calls it (tint packed,
// composer and changed words last; bit i of [default] leaves parameter i at its default), handed on to the real Icon.
package a0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui4.unchecked

fun w0_2.a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    val block: @Composable () -> Unit = {
        Icon(
            painter, contentDescription,
            if (given(2) && modifier != null) modifier else Modifier,
            if (given(3)) Color(tint.toULong()) else LocalContentColor.current,
        )
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
