package app.cargo.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A labelled picker row of the price inquiry form: the label above, then a framed field with the
 * leading icon and the chosen value, or the hint while nothing is chosen. A tap calls onClick.
 * Its JVM name stays unmangled, so MidaRexFieldContent (Java) calls it with the colours as long.
 */
@Composable
@JvmName("DetailRow")
fun DetailRow(
    label: String,
    hint: String,
    value: String?,
    leadingIcon: ImageVector,
    onClick: () -> Unit,
    textColor: Color,
    dividerColor: Color,
    secondaryColor: Color,
    highlightColor: Color,
    labelColor: Color,
) {
    PickerField(label, hint, value, leadingIcon, onClick, textColor, dividerColor, secondaryColor, highlightColor, labelColor)
}

/**
 * A titled picker of the price inquiry form without an icon: the title above, then a framed field
 * with the chosen value, or the hint while nothing is chosen. A tap calls onClick.
 * Its JVM name stays unmangled, so MidaRexFieldContentSmall (Java) calls it with the colours as long.
 */
@Composable
@JvmName("SectionHeader")
fun SectionHeader(
    title: String,
    hint: String,
    value: String?,
    onClick: () -> Unit,
    dividerColor: Color,
    textColor: Color,
    secondaryColor: Color,
    highlightColor: Color,
    labelColor: Color,
) {
    PickerField(title, hint, value, null, onClick, textColor, dividerColor, secondaryColor, highlightColor, labelColor)
}

/** The body both pickers share; the icon leads the value when there is one. */
@Composable
private fun PickerField(
    label: String,
    hint: String,
    value: String?,
    leadingIcon: ImageVector?,
    onClick: () -> Unit,
    textColor: Color,
    dividerColor: Color,
    secondaryColor: Color,
    highlightColor: Color,
    labelColor: Color,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(label, modifier = Modifier.fillMaxWidth(), fontSize = 12.sp, color = labelColor, fontWeight = FontWeight.Bold, textAlign = TextAlign.Start)
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth().height(42.dp)
                .background(textColor, RoundedCornerShape(5.dp))
                .border(1.dp, dividerColor, RoundedCornerShape(5.dp))
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (leadingIcon != null) Icon(leadingIcon, contentDescription = null, modifier = Modifier.size(18.dp), tint = highlightColor)
            Text(value ?: hint, fontSize = 14.sp, color = if (value != null) secondaryColor else highlightColor, fontWeight = FontWeight.Medium)
        }
    }
}
