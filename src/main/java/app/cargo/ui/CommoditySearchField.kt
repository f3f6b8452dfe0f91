/*
 * Draws the decoration around a text field's inner editor: a rounded, bordered row with a weighted
 * box on the left and a fixed trailing label on the right. The box stacks a faded placeholder,
 * shown only while value is empty, with the caller's innerTextField drawn after it, so the typed
 * text takes the same spot.
 */
package app.cargo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun CommoditySearchField(
    value: String,
    enabled: Boolean,
    containerColor: Color,
    borderColor: Color,
    labelColor: Color,
    textColor: Color,
    innerTextField: @Composable () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (enabled) containerColor else containerColor.copy(alpha = 0.5f),
                shape = RoundedCornerShape(5.dp)
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            // Placeholder while the field is empty
            if (value.isEmpty()) {
                Text(
                    text = "0",
                    color = textColor.copy(alpha = 0.6f),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            innerTextField()
        }
        Text(
            text = "تومان",
            color = labelColor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal
        )
    }
}
