package app.cargo.chips

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.cargo.ui.CargoLazyRowBuilder
import app.cargo.ui.SelectionItem

/**
 * The body-types step's chosen bodies as chips (app.cargo.ui.CargoSelectionItem draws them; no file holds this body,
 * so it is written from that caller): a row whose content is the first commit's CargoLazyRowBuilder (variant 0: one
 * LazyItemContent kind 0 chip per choice, the body type and its feature, its close icon, a tap handing it to
 * [onRemove]), in [selectedColor] with the label in [textColor], the outline in [borderColor], the icon in [iconColor].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun SelectedItemChips(
    items: List<SelectionItem>,
    onRemove: (Any?) -> Any,
    selectedColor: Color,
    unselectedColor: Color,
    borderColor: Color,
    textColor: Color,
    iconColor: Color,
) {
    LazyRow(content = CargoLazyRowBuilder(items, selectedColor.packed(), textColor.packed(), borderColor.packed(), onRemove, iconColor.packed(), 0)::invoke)
}

private fun Color.packed(): Long = value.toLong()
