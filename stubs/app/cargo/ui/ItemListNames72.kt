// R8's merged lambdas that app.cargo.ui.ItemListContent builds and no file declares, written from that caller:
// TruckTypeClick (kinds 0, 1) hands the tapped truck type to the list's action; CategoryActions (kind 12) is the FAQ
// row's click, the merged class StateUpdateAction (ListItemNames28a) is (the tapped category into [selected], [shown]
// true); CategoryCardContent is a FAQ category card's content: its icon, and its title bold over its subtitle.
package app.cargo.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.TruckType
import app.ui4.unchecked
import app.vehicle.ui.FaqCategory

class TruckTypeClick(private val action: Function1<*, *>, private val item: TruckType, private val kind: Int) : () -> Unit {
    override fun invoke() {
        unchecked<(TruckType) -> Any?>(action).invoke(item)
    }
}

typealias CategoryActions = StateUpdateAction

internal class CategoryCardContent(
    private val category: FaqCategory, private val titleColor: Long, private val subtitleColor: Long, private val dividerColor: Long,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val block: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(category.icon, null, tint = Color(titleColor.toULong()))
                Column(Modifier.padding(start = 12.dp)) {
                    Text(category.title, color = Color(titleColor.toULong()), fontWeight = FontWeight.Bold)
                    Text(category.subtitle, color = Color(subtitleColor.toULong()))
                }
            }
            HorizontalDivider(color = Color(dividerColor.toULong()))
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
        return Unit
    }
}
