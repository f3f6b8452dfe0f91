// material3's ButtonDefaults.textButtonColors under R8's shrunk name a0.l.h, as TopBarLambda and ConfirmCancelRow call it:
// h(containerColor, contentColor, disabledContentColor, composer, default), colours packed; bit 0 leaves the container colour,
// bit 1 the content colour, bit 3 the disabled content colour at the theme's default (bit 2, the disabled container colour,
// is always left at its default).
package a0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

fun l_2.h(containerColor: Long, contentColor: Long, disabledContentColor: Long, composer: Composer, default: Int): ButtonColors {
    fun color(value: Long, bit: Int) = if (default and (1 shl bit) == 0) Color(value.toULong()) else Color.Unspecified
    val block: @Composable () -> ButtonColors = {
        ButtonDefaults.textButtonColors(
            containerColor = color(containerColor, 0),
            contentColor = color(contentColor, 1),
            disabledContentColor = color(disabledContentColor, 3),
        )
    }
    return unchecked<(Composer, Int) -> ButtonColors>(block).invoke(composer, 0)
}
