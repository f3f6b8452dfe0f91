// See stubs/app/components/GarroDorItems.kt: a truck type's row in LazyListItemContent (kind 1); and the merged
// statics a FAQ category card (app.cargo.ui.CategoryCardContent) calls: coerceAtMost (a row weight's bound) and
// arrowIcon, the card's trailing chevron (Material's auto-mirrored KeyboardArrowLeft).
package app.trucks

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.components.NameRow
import app.components.drawCompiled
import app.model.TruckTypeInfo

object TruckTypeItems {
    fun coerceAtMost(value: Float, max: Float): Float = value.coerceAtMost(max)

    fun arrowIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        Icons.AutoMirrored.Filled.KeyboardArrowLeft

    fun TruckTypeItem(item: TruckTypeInfo, picked: Boolean, onClick: () -> Unit, textColor: Long, hintColor: Long, pickedColor: Long, composer: Composer, changed: Int) =
        drawCompiled(composer) { NameRow(item.name, picked, onClick, Color(textColor.toULong()), Color(pickedColor.toULong())) }
}
