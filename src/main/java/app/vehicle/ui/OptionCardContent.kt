/*
 * Draws a single option card row made of a circular icon badge, a two-line text block and a
 * trailing arrow, all tinted from the colors passed in. OptionCardContent keeps its colors, brush
 * and loading flag from construction and only uses them when invoked as a composable. Changing the
 * loading state therefore needs a new instance with a different flag. While loading, both text
 * lines are replaced by placeholder shapes painted with the same brush, and the icon and arrow
 * stay as they are.
 */
package app.vehicle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.vehicle.placeholder.PlaceholderLine

/**
 * The fields are read only inside invoke: activeColor tints the icon, the circle wash, the second
 * text line and the arrow, while inactiveColor is used only for the first text line.
 */
internal class OptionCardContent(
    private val activeColor: Color,
    private val loading: Boolean,
    private val placeholderBrush: Brush,
    private val inactiveColor: Color,
) {

    @Composable
    operator fun invoke() {
        // The Row fills its parent, and the fixed children leave the remaining width to the text
        // column. On a 360dp-wide card this gives 360 - 24 padding - 56 badge - 12 spacer - 24
        // arrow = 244dp for the text.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The circle background is activeColor at 10% alpha, so it reads as a light wash of
            // the same hue as the 28dp icon centered inside it.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(activeColor.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = painterResource(2131165417),
                    contentDescription = null,
                    modifier = Modifier.size(28.dp),
                    tint = activeColor,
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The placeholder sizes (120x16dp and 90x14dp) sit close to the two text lines
                // they replace, so the card keeps about the same shape when loading flips.
                if (loading) {
                    // Placeholder lines shown while the texts are not available yet
                    Box(
                        modifier = Modifier
                            .width(120.dp)
                            .height(16.dp)
                            .background(placeholderBrush, RoundedCornerShape(4.dp)),
                    )
                    // The second placeholder goes through PlaceholderLine with the same brush and
                    // is narrower than the first.
                    PlaceholderLine(
                        4.dp,
                        Modifier
                            .width(90.dp)
                            .height(14.dp),
                        placeholderBrush,
                    )
                } else {
                    // This is the heading line, 15sp semibold in inactiveColor; the line below is
                    // smaller, at 12sp in activeColor.
                    Text(
                        "کامیون خود را انتخاب کنید",
                        color = inactiveColor,
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = 15.sp),
                    )
                    Text(
                        "تا بارهای مناسب به شما نشون داده شود .",
                        color = activeColor,
                        fontWeight = FontWeight.Normal,
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = 12.sp),
                    )
                }
            }
            // The auto-mirrored arrow flips with layout direction, so it points toward the start
            // side in both left-to-right and right-to-left layouts.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = activeColor,
            )
        }
    }
}
