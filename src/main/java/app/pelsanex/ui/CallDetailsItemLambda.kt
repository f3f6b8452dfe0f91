/*
 * Draws one row chosen by mode: modes 0 and 1 treat target as paged items and draw an icon row
 * with a remembered click action, and any other mode treats target as a vehicle option and shows
 * its title beside a chat icon. A target of the wrong type for its mode makes the cast fail during
 * composition.
 */
package app.pelsanex.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.cargo.ui3.drawIconRow
import app.ui.components.UiHelpers
import app.ui4.VehicleOptionItem

/**
 * Shared item content: modes 0 and 1 show the action row of the paged call list,
 * any other mode shows the row of a vehicle option card.
 */
class CallDetailsItemLambda(
    val mode: Int,
    val primaryColor: Color,
    val secondaryColor: Color,
    val target: Any?,
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                val items = target as LazyPagingItems<*>
                // Remembered with items as the key, so the same action is reused across
                // recompositions and rebuilt only when a different paged list arrives.
                val onClick = remember(items) { ClickAction(items, 1) }
                drawIconRow(primaryColor, secondaryColor, onClick)
            }
            1 -> {
                val items = target as LazyPagingItems<*>
                val onClick = remember(items) { ClickAction(items, 3) }
                drawIconRow(primaryColor, secondaryColor, onClick)
            }
            else -> {
                // The title takes the leftover width through weight, which pushes the icon to the
                // row's end.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = (target as VehicleOptionItem).title,
                        modifier = Modifier.weight(1f),
                        color = primaryColor,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // A null description marks the icon as decorative for accessibility services.
                    Icon(UiHelpers.chatIcon(), contentDescription = null, tint = secondaryColor)
                }
            }
        }
    }
}
