// Stand-in for material3's ButtonDefaults under the shrunk name `a0.l`: field a = ButtonDefaults, a(...) = ButtonDefaults.buttonColors(...) with the defaults mask, handed on to the real function.
package a0

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

object l_2 {
    @JvmField val a: ButtonDefaults = ButtonDefaults

    /**
     * buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor),
     * colours packed; bit i of [default] leaves colour i at the theme's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        containerColor: Long,
        contentColor: Long,
        disabledContainerColor: Long,
        disabledContentColor: Long,
        composer: Composer,
        default: Int,
    ): ButtonColors {
        fun color(value: Long, bit: Int) = if (default and (1 shl bit) == 0) Color(value.toULong()) else Color.Unspecified
        val block: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(
                containerColor = color(containerColor, 0),
                contentColor = color(contentColor, 1),
                disabledContainerColor = color(disabledContainerColor, 2),
                disabledContentColor = color(disabledContentColor, 3),
            )
        }
        return unchecked<(Composer, Int) -> ButtonColors>(block).invoke(composer, 0)
    }

    /**
     * outlinedButtonColors(containerColor, contentColor),
     * colours packed; bit i of [default] leaves colour i at the theme's default.
     */
    @JvmStatic
    fun g(containerColor: Long, contentColor: Long, composer: Composer, default: Int): ButtonColors {
        fun color(value: Long, bit: Int) = if (default and (1 shl bit) == 0) Color(value.toULong()) else Color.Unspecified
        val block: @Composable () -> ButtonColors = {
            ButtonDefaults.outlinedButtonColors(containerColor = color(containerColor, 0), contentColor = color(contentColor, 1))
        }
        return unchecked<(Composer, Int) -> ButtonColors>(block).invoke(composer, 0)
    }
}
