// app.cargo.ui.TitleText, declared nowhere: the content lambda TitledRowContent (kinds 0 and 1, the agreed-load bar) puts in
// its badge, written from that call: the badge's label in its colour (style) and the badge's padding; kind 3 or 6 picks the
// call site and draws the same.
package app.cargo.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui4.unchecked

class TitleText(private val title: String?, private val color: Long, @Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            Text(
                title.orEmpty(), Modifier.padding(horizontal = 10.dp, vertical = 4.dp), color = Color(color.toULong()),
                fontSize = 11.sp, fontWeight = FontWeight.Medium, maxLines = 1,
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
