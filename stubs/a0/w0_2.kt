// Stand-in for material3's Icon statics under R8's shrunk name a0.w0: b(imageVector, contentDescription,
// modifier, tint, composer, changed, default) is Icon(...) with the packed tint colour; bit i of
// [default] leaves parameter i at its default.
package a0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui4.unchecked

object w0_2 {
    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            Icon(
                imageVector, contentDescription,
                if (given(2) && modifier != null) modifier else Modifier,
                if (given(3)) Color(tint.toULong()) else LocalContentColor.current,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
