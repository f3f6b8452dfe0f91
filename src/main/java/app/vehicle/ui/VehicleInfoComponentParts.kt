package app.vehicle.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.AppColors

// The parts VehicleInfoComponents.kt calls and no file of the first commit declares, written from
// their calls: the info dialog's body, the skeleton card's bars, the selectable card's texts, the
// option card's icon and texts, and the palette names its VehicleInfoScreen reads.

/** The info dialog's card: its "understood" button (ButtonContent.Understood) closes it. */
@Composable
internal fun InfoDialogContent(
    backgroundColor: Color,
    titleColor: Color,
    onDismiss: () -> Unit,
    buttonColor: Color,
    textColor: Color,
    buttonTextColor: Color,
) {
    Column(
        Modifier.padding(24.dp).fillMaxWidth().background(backgroundColor, RoundedCornerShape(16.dp)).padding(20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Button(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth().height(VehicleInfoMetrics.buttonHeight),
            shape = RoundedCornerShape(VehicleInfoMetrics.buttonCornerRadius),
            colors = ButtonDefaults.buttonColors(containerColor = buttonColor, contentColor = buttonTextColor),
        ) { ButtonContent.Understood.invoke(this, currentComposer, 0) }
    }
}

/** A skeleton card's placeholder bars, painted with the shared brush. */
@Composable
internal fun SkeletonCardContent(brush: Brush) {
    Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Box(Modifier.size(40.dp).background(brush, RoundedCornerShape(8.dp)))
        Box(Modifier.fillMaxWidth(0.7f).height(14.dp).background(brush, RoundedCornerShape(6.dp)))
        Box(Modifier.fillMaxWidth(0.5f).height(12.dp).background(brush, RoundedCornerShape(6.dp)))
    }
}

/** A selectable card's texts: the badge, the title, the subtitle and the description. */
@Composable
internal fun SelectableCardContent(
    accentColor: Color,
    badge: String,
    title: String,
    textColor: Color,
    subtitle: String,
    description: String,
) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(badge, color = accentColor, style = MaterialTheme.typography.labelSmall)
        Text(title, color = textColor, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        Text(subtitle, color = textColor, style = MaterialTheme.typography.bodyMedium)
        Text(description, color = accentColor, style = MaterialTheme.typography.bodySmall)
    }
}

/** An option card's row: the icon, then the title over the subtitle when there is one. */
@Composable
internal fun OptionCardContent(icon: ImageVector, title: String, subtitle: String?, isDark: Boolean) {
    val text = Color((if (isDark) AppColors.CardAccentDark else AppColors.CardAccentLight).toULong())
    Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(24.dp), tint = text)
        Spacer(Modifier.size(12.dp))
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, style = MaterialTheme.typography.titleSmall)
            subtitle?.let { Text(it, color = text, style = MaterialTheme.typography.bodySmall) }
        }
    }
}

private fun color(packed: Long) = Color(packed.toULong())

// The palette under the names VehicleInfoComponents' VehicleInfoScreen reads, each the colour the
// role VehicleInfoScreen.java gives that argument calls for: the page and card backgrounds, the
// text, the borders, the buttons and their labels.
internal val VehicleInfoColors.background: Color get() = color(backgroundColor)
internal val VehicleInfoColors.surface: Color get() = color(titleColor)
internal val VehicleInfoColors.cardBackground: Color get() = color(backgroundColor)
internal val VehicleInfoColors.border: Color get() = color(titleColor)
internal val VehicleInfoColors.textPrimary: Color get() = color(backgroundColor)
internal val VehicleInfoColors.textSecondary: Color get() = color(buttonColor)
internal val VehicleInfoColors.divider: Color get() = Color.White
internal val VehicleInfoColors.hint: Color get() = color(borderColor)
internal val VehicleInfoColors.primary: Color get() = color(backgroundColor)
internal val VehicleInfoColors.onPrimary: Color get() = color(backgroundColor)
