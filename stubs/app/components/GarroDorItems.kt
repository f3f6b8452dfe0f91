// R8's merged row statics under the decompiler's names (`app.components.GarroDorItems`, `app.commodities.CommodityItems`,
// `app.trucks.TruckTypeItems`), which no file declares: the rows app.cargo.ui.LazyListItemContent draws, in their compiled
// shape (packed colours: text, hint, picked; composer and changed last). A road commodity's row is selectableItemRow
// (app.net.tls); a MidaRex commodity's and a truck type's are their name, bold in the picked colour when picked.
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.GarroDor
import app.net.tls.selectableItemRow
import app.ui4.unchecked

private fun color(packed: Long) = Color(packed.toULong())

internal fun drawCompiled(composer: Composer, block: @Composable () -> Unit) = unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)

/** A picker row: [name], bold in [pickedColor] when [picked], else in [textColor]; a tap runs [onClick]. */
@Composable
internal fun NameRow(name: String, picked: Boolean, onClick: () -> Unit, textColor: Color, pickedColor: Color) {
    Text(
        name,
        Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        color = if (picked) pickedColor else textColor,
        fontWeight = if (picked) FontWeight.Bold else FontWeight.Normal,
    )
}

object GarroDorItems {
    fun GarroDorItem(item: GarroDor, picked: Boolean, onClick: () -> Unit, textColor: Long, hintColor: Long, pickedColor: Long, composer: Composer, changed: Int) =
        drawCompiled(composer) { selectableItemRow(item, picked, onClick, color(textColor), color(pickedColor), color(hintColor)) }
}
