package app.vehicle.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.unchecked
import theme.ColorPalette

/**
 * VehicleInfoHeader's `VehicleInfoContent.vehicleSummary`, in the compiled form it is called in
 * (composer and changed last): the picked vehicle as one clickable card holding InfoCardContent
 * (the truck's picture, its name, then body type(feature)). Its seventh argument is the dark-theme
 * flag the screen hands down, which picks the card's colours.
 */
internal object VehicleInfoContent {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun vehicleSummary(
        title: String?,
        message: String?,
        note: String?,
        iconPath: String?,
        onClick: () -> Unit,
        modifier: Modifier?,
        isDark: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val block: @Composable () -> Unit = {
            val text = Color((if (isDark) ColorPalette.darkTextPrimary else ColorPalette.lightTextPrimary).toULong())
            val icon = Color((if (isDark) ColorPalette.darkIcon else ColorPalette.lightIcon).toULong())
            Card(
                onClick = onClick,
                modifier = (modifier ?: Modifier).fillMaxWidth().height(ImageBoxHeight + CardPadding * 2),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color((if (isDark) ColorPalette.darkBackground else ColorPalette.lightBackground).toULong())),
            ) {
                InfoCardContent(icon, iconPath, title, text, message, note)
            }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
