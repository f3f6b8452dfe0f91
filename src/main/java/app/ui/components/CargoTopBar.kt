/*
 * Draws a screen header: a row holding a tinted icon button and a bold title, then a 1 dp divider,
 * all over one container colour. The caller supplies the icon and its content description, and
 * onBackClick runs when the icon is tapped.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A screen's top bar: the action icon (back) at the start, the title beside it, a line under. */
@Composable
fun CargoTopBar(
    title: String,
    onBackClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    borderColor: Color,
    actionIcon: Painter,
    actionContentDescription: String
) {
    // The background goes on the outer column, so both the row and the divider's strip sit on
    // containerColor.
    Column(modifier = Modifier.fillMaxWidth().background(containerColor)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button is fixed at 32 dp, and its icon is tinted with contentColor, the same
            // colour as the title.
            IconButton(onClick = onBackClick, modifier = Modifier.size(32.dp)) {
                Icon(painter = actionIcon, contentDescription = actionContentDescription, tint = contentColor)
            }
            Text(text = title, color = contentColor, fontSize = 16.sp, fontWeight = FontWeight.Bold)
        }
        // The divider sits outside the padded row, so it spans the bar's full width in
        // borderColor.
        HorizontalDivider(thickness = 1.dp, color = borderColor)
    }
}
