// See stubs/app/components/GarroDorItems28a.kt: a truck type's row in LazyListItemContent (kind 1).
package app.trucks

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.components.NameRow
import app.components.drawCompiled
import app.model.TruckTypeInfo

object TruckTypeItems {
    fun TruckTypeItem(item: TruckTypeInfo, picked: Boolean, onClick: () -> Unit, textColor: Long, hintColor: Long, pickedColor: Long, composer: Composer, changed: Int) =
        drawCompiled(composer) { NameRow(item.name, picked, onClick, Color(textColor.toULong()), Color(pickedColor.toULong())) }
}
