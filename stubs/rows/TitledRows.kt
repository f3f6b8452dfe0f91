// rows.TitledRows, declared nowhere: titledRow is the clickable titled row TitledRowContent's kind 2 draws (kind 2 is built by
// no compiled file), in its compiled form (12 arguments, composer, changed flags, defaults mask): the title in its colour.
package rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

@Suppress("UNUSED_PARAMETER")
object TitledRows {
    @JvmStatic fun titledRow(
        title: String, onClick: () -> Unit, titleColor: Long, textColor: Long, style: Long, a: Any?, b: Any?, c: Any?, d: Boolean, e: Any?,
        f: Float, g: Float, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) { Text(title, color = Color(titleColor.toULong())) }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
