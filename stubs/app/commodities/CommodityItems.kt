// See stubs/app/components/GarroDorItems.kt: a MidaRex commodity's row in LazyListItemContent (kind 2).
package app.commodities

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.components.NameRow
import app.components.drawCompiled
import app.model.GarroDor

object CommodityItems {
    fun CommodityItem(item: GarroDor, picked: Boolean, onClick: () -> Unit, textColor: Long, hintColor: Long, pickedColor: Long, composer: Composer, changed: Int) =
        drawCompiled(composer) { NameRow(item.name, picked, onClick, Color(textColor.toULong()), Color(pickedColor.toULong())) }
}
