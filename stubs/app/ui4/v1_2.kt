// Stand-in for material3's OutlinedTextFieldDefaults.colors under the shrunk name `app.ui4.v1`: c takes packed colours in the order below (0L leaves a colour at its default) and hands on to the real colors().
package app.ui4

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object v1_2 {
    /**
     * colors(focusedContainer, unfocusedContainer, disabledContainer, errorContainer, focusedBorder,
     * unfocusedBorder, disabledBorder, errorBorder, text (focused and unfocused), disabledText,
     * cursor, placeholder (focused and unfocused), six more colours not handed on).
     */
    @JvmStatic
    fun c(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long,
        composer: Composer, default: Int,
    ): TextFieldColors {
        fun color(packed: Long) = if (packed == 0L) Color.Unspecified else Color(packed.toULong())
        val block: @Composable () -> TextFieldColors = {
            OutlinedTextFieldDefaults.colors(
                focusedContainerColor = color(c0),
                unfocusedContainerColor = color(c1),
                disabledContainerColor = color(c2),
                errorContainerColor = color(c3),
                focusedBorderColor = color(c4),
                unfocusedBorderColor = color(c5),
                disabledBorderColor = color(c6),
                errorBorderColor = color(c7),
                focusedTextColor = color(c8),
                unfocusedTextColor = color(c8),
                disabledTextColor = color(c9),
                cursorColor = color(c10),
                focusedPlaceholderColor = color(c11),
                unfocusedPlaceholderColor = color(c11),
            )
        }
        return unchecked<(Composer, Int) -> TextFieldColors>(block).invoke(composer, 0)
    }
}
