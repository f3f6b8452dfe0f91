@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.net.tls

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
import app.model.City
import app.model.TruckType
import app.search.pickerSearchField

// More of the composables the first commit names in app.net.tls.UiHelpersKt (R8's merged statics, which no file
// declares), under the names the restart lambdas app.cargo.ui.ComposableForwarder, ItemForwarder and TextForwarder
// call; no file holds their bodies.

/** routeCard, the MidaRex destination picker's city row (ComposableForwarder's last variant restarts it): SelectableCityRow. */
@Composable
@JvmName("routeCard")
fun routeCard(item: City, isSelected: Boolean, onClick: () -> Any?, contentAlpha: Color, contentJudicialColor: Color) =
    SelectableCityRow(item, isSelected, onClick, contentAlpha, contentJudicialColor)

/** commodityItemRow, a truck type's row (ItemForwarder's second variant): its name, bold in [selectedColor] when picked; a tap runs onClick. */
@Composable
@JvmName("commodityItemRow")
fun commodityItemRow(item: TruckType, isSelected: Boolean, onClick: () -> Any?, textColor: Color, dividerColor: Color, selectedColor: Color) {
    Text(
        item.name,
        Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 12.dp),
        color = if (isSelected) selectedColor else textColor,
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
    )
}

/** searchField, a single-line text field (TextForwarder's third variant): the pickers' search field, without a focus requester. */
fun searchField(text: String?, onChange: Function1<Any?, Any?>, textColor: Long, accentColor: Long, titleColor: Long, hintColor: Long, composer: Composer, changed: Int) =
    pickerSearchField(text, onChange, textColor, accentColor, titleColor, hintColor, null, composer, changed)
