package app.report

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui4.unchecked

/** The report text field's placeholder, grey for the dark or the light theme ([isDark]). */
class PlaceholderContent(private val isDark: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Text(
                text = "\u062a\u0648\u0636\u06cc\u062d\u0627\u062a",
                color = if (isDark) Color(0xFF8A8A8A) else Color(0xFF9AA0A6),
                fontSize = 14.sp
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
