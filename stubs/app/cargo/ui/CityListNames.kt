// Names app.cities' picker lists (CityListContentLambda, CityItemContentLambda, CommodityListContent) and the
// truck-type sheet (CommoditySheetContent) call on app.cargo.ui in shapes the built classes lack or no file declares:
// SelectionToggleAction over a MutableState<*>; SelectCommodityAction, the sheet's confirm, is the first commit's NullableValueCallback.
// The empty-list item as the lists call it (a composable over a colour and a kind), handing on to the first commit's
// EmptyStateContent (kinds 20-23, the centred 14sp "nothing found" texts); and LazyListItemContent as the lists call
// it (a composable over colours and an index), handing on to the first commit's
// LazyListItemContent (its kinds 1 and 2 a truck type or a commodity, the last a FAQ question).
package app.cargo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.model.BodyType
import app.ui4.unchecked
import app.vehicle.ui.FaqCategory

@Suppress("UNCHECKED_CAST")
fun SelectionToggleAction(clearAll: Boolean, option: BodyType, state: MutableState<*>, kind: Int) =
    SelectionToggleAction(clearAll, option, state as MutableState<Any?>, kind)

@Composable
fun LazyItemScope.EmptyStateContent(contentColor: Color, index: Int) =
    EmptyStateContent(contentColor.value.toLong(), index).invoke(this, currentComposer, 0)

fun SelectCommodityAction(selected: MutableState<*>, onSelect: Function1<*, *>, kind: Int): () -> Unit =
    unchecked(NullableValueCallback(selected, onSelect, kind))

@Composable
fun LazyListItemContent(items: List<*>, onClick: () -> Unit, textColor: Color, hintColor: Color, pickedColor: Color, selectionState: MutableState<*>, kind: Int, index: Int) =
    LazyListItemContent(items, onClick, textColor.value.toLong(), hintColor.value.toLong(), pickedColor.value.toLong(), selectionState, kind)
        .invoke(null, index, currentComposer, 0)

@Composable
internal fun LazyListItemContent(faq: FaqCategory, color: Color, listState: MutableState<*>, selectionState: MutableState<*>, textColor: Color, background: Color, index: Int) =
    LazyListItemContent(faq, color.value.toLong(), listState, selectionState, textColor.value.toLong(), background.value.toLong())
        .invoke(null, index, currentComposer, 0)
