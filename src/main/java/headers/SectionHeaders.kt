package headers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// The shortcut rows at the top of the province picker's list (app.fleet.LazyItemContent): no file holds
// their bodies, so each is a plain clickable row with the label the picker shows for that shortcut.

/** The origin's "around me" row. */
@Composable
fun PrimarySectionHeader(selected: Boolean, titleColor: Color, dividerColor: Color, onClick: () -> Unit) =
    ShortcutRow("اطراف من", selected, titleColor, onClick)

/** The destination's "all cities" row. */
@Composable
fun SecondarySectionHeader(selected: Boolean, titleColor: Color, dividerColor: Color, onClick: () -> Unit) =
    ShortcutRow("همه شهرها", selected, titleColor, onClick)

@Composable
private fun ShortcutRow(label: String, selected: Boolean, titleColor: Color, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(label, color = titleColor, fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
    }
}
