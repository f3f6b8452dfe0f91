package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.components.UiHelpers
import app.ui4.unchecked

/**
 * One delivery outcome to choose (DeliveryOutcomeContent calls it in its compiled form, with the
 * composer): the option's icon and label in its colour, marked when selected. It is the same row
 * the contact report draws (UiHelpers.CountItem), without an end icon.
 */
object OptionRowKt {
    @JvmStatic
    fun OptionRow(label: String, iconRes: Int, textColor: Long, isSelected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            UiHelpers.CountItem(label, iconRes, null, Color(textColor.toULong()), null, isSelected, true, onClick)
        }
        unchecked<(Composer, Int) -> Unit>(content).invoke(composer, 0)
    }
}
