// Stand-in for material3's ButtonDefaults statics under the shrunk name `app.ui4.l`: a(...) is buttonColors(container, content, disabledContainer, disabledContent) in its compiled form, handed on to the real ButtonDefaults.
package app.ui4

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object l_2 {
    @JvmStatic
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, changed: Int): ButtonColors {
        val block: @Composable () -> ButtonColors = {
            ButtonDefaults.buttonColors(
                Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()),
            )
        }
        return unchecked<(Composer, Int) -> ButtonColors>(block).invoke(composer, 0)
    }
}
