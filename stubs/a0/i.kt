// Stand-in for material3's BottomSheetDefaults under the shrunk name `a0.i` (field a = the instance): a(...) = DragHandle(modifier, width, height, shape, color) in its compiled form, handed on to the real one.
package a0

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class i private constructor() {
    /** A set bit of [default] leaves that parameter (modifier 0, width 1, height 2, shape 3, color 4) at DragHandle's default. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Modifier?, width: Float, height: Float, shape: Shape?, color: Long, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            val m = if (given(0) && modifier != null) modifier else Modifier
            val w = if (given(1)) width.dp else 32.dp
            val h = if (given(2)) height.dp else 4.dp
            val s = if (given(3)) shape else null
            val c = if (given(4)) Color(color.toULong()) else null
            when {
                s != null && c != null -> BottomSheetDefaults.DragHandle(m, w, h, s, c)
                s != null -> BottomSheetDefaults.DragHandle(m, w, h, shape = s)
                c != null -> BottomSheetDefaults.DragHandle(m, w, h, color = c)
                else -> BottomSheetDefaults.DragHandle(m, w, h)
            }
        }
        app.ui4.unchecked<(Composer, Int) -> Unit>(content).invoke(composer, 0)
    }

    companion object {
        @JvmField val a = i()
    }
}
