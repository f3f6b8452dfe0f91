// Names app.cities' picker lists (CityListContentLambda, CityItemContentLambda, CommodityListContent) and the
// truck-type sheet (CommoditySheetContent) call on app.cargo.ui in shapes the built classes lack or no file declares:
// SelectionToggleAction over a MutableState<*>; SelectCommodityAction, the sheet's confirm, is the first commit's NullableValueCallback.
// Stand-ins: the empty-list item, EmptyStateContent's kinds 20-23 (excluded app/cargo/ui/EmptyStateContent.kt, a
// 27-kind compiled lambda class), drawn as those kinds' centred 14sp "nothing found" texts; and the rows of
// excluded app/cargo/ui/LazyListItemContent.kt's kinds 1 and 2 (a truck type or a road commodity: its name, the picked one bold in the
// selected colour, a tap runs the click and picks it) and kind 3 (a FAQ question: title and answer). They go when
// those files build.
package app.cargo.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.text.font.FontWeight
import app.model.BodyType
import app.model.TruckTypeInfo
import app.model.GarroDor
import app.cities.MidaRexCommoditySelection
import app.ui4.unchecked
import app.vehicle.ui.FaqCategory

@Suppress("UNCHECKED_CAST")
fun SelectionToggleAction(clearAll: Boolean, option: BodyType, state: MutableState<*>, kind: Int) =
    SelectionToggleAction(clearAll, option, state as MutableState<Any?>, kind)

@Composable
fun EmptyStateContent(contentColor: Color, index: Int) {
    Text(
        when (index) { 20 -> "موردی یافت نشد"; 21 -> "کالایی یافت نشد"; else -> "شهری یافت نشد" },
        Modifier.fillMaxWidth().padding(32.dp),
        color = contentColor,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
    )
}

fun SelectCommodityAction(selected: MutableState<*>, onSelect: Function1<*, *>, kind: Int): () -> Unit =
    unchecked(NullableValueCallback(selected, onSelect, kind))

@Composable
fun LazyListItemContent(items: List<*>, onClick: () -> Unit, textColor: Color, color: Color, selectedColor: Color, selectionState: MutableState<*>, kind: Int, index: Int) {
    val item = items[index]
    val name = if (kind == 2) (item as GarroDor).name else (item as TruckTypeInfo).name
    val picked = if (kind == 2) (selectionState.value as MidaRexCommoditySelection?)?.id == (item as GarroDor).id
        else (selectionState.value as TruckTypeInfo?)?.typeId == (item as TruckTypeInfo).typeId
    Text(
        name,
        Modifier.fillMaxWidth().clickable {
            onClick()
            unchecked<MutableState<Any?>>(selectionState).value =
                if (item is GarroDor) MidaRexCommoditySelection(item.id, item.name) else item
        }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        color = if (picked) selectedColor else textColor,
        fontWeight = if (picked) FontWeight.Bold else FontWeight.Normal,
    )
}

@Composable
internal fun LazyListItemContent(faq: FaqCategory, color: Color, listState: MutableState<*>, selectionState: MutableState<*>, textColor: Color, background: Color, index: Int) {
    val question = faq.questions[index]
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(question.title, color = textColor, fontWeight = FontWeight.Bold)
        Text(question.answer, color = color)
    }
}
