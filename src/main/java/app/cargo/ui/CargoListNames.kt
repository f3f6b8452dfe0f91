package app.cargo.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.model.BodyType
import app.model.TruckType

// Names app/cargo/ui/CargoLazyColumnBuilder calls that no file declares under them.

/** The section divider item (kinds 10 and 18: a divider in the colour): EmptyStateContent, which holds both kinds. */
typealias SectionItemContent = EmptyStateContent

/** Variant 1's rows (the truck types, a list of chosen entries, a tap callback, four colours): ItemListContent's variant 1. */
typealias ListItemContent = ItemListContent

/** The content-type getter the lists hand to items(): ListItemGetter, as CallsViewModelAction. */
fun ListItemContentType(items: List<*>, kind: Int): (Any?) -> Any? = ListItemGetter(items, kind)

/**
 * Variant 0's header item, six packed colours and the choices' state: the first commit's CargoSelectionItem (the
 * choices as removable chips, else its hint), which takes the colours as Color.
 */
fun ListHeaderContent(
    selectedColor: Long,
    unselectedColor: Long,
    borderColor: Long,
    textColor: Long,
    iconColor: Long,
    emptyTextColor: Long,
    selection: MutableState<Any?>,
): @Composable LazyItemScope.() -> Unit = {
    CargoSelectionItem(
        Color(selectedColor.toULong()), Color(unselectedColor.toULong()), Color(borderColor.toULong()),
        Color(textColor.toULong()), Color(iconColor.toULong()), Color(emptyTextColor.toULong()), selection,
    ).invoke(this)
}

/**
 * Variant 1's header item (declared nowhere; written from its caller): the chosen entries, the draft's body requirements,
 * as the first commit's chips, a row whose content is CargoLazyRowBuilder variant 2 (LazyItemContent kind 2, the body
 * type and its feature, its close icon), a tap handing one to [onRemove]; the builder takes the first four colours
 * (chip, label, outline, icon). The last argument is the merged class's kind.
 */
@Suppress("UNUSED_PARAMETER")
fun HeaderRowContent(
    items: List<Any?>,
    onRemove: (Any?) -> Any?,
    firstColor: Long,
    secondColor: Long,
    thirdColor: Long,
    fourthColor: Long,
    fifthColor: Long,
    sixthColor: Long,
    kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    LazyRow(content = CargoLazyRowBuilder(ArrayList(items), firstColor, secondColor, thirdColor, onRemove, fourthColor, 2)::invoke)
}

/** Variant 0 hands its rows' body types on as its untyped item list: LazyItemsContent2 over them. */
fun LazyItemsContent2(
    items: List<Any?>,
    selection: TruckType?,
    textColor: Long,
    tintColor: Long,
    dividerColor: Long,
    selectionState: MutableState<Any?>,
    itemsState: androidx.compose.runtime.State<*>,
    selectedColor: Long,
) = LazyItemsContent2(items.map { it as BodyType }, selection, textColor, tintColor, dividerColor, selectionState, itemsState, selectedColor)
