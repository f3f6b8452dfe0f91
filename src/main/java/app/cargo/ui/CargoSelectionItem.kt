/*
 * Renders a fixed-height box that shows chips for the current selection list, or a placeholder
 * text when that list is empty, followed by a spacer. The selection lives in a shared MutableState
 * that holds a List. The chip row receives a CargoStateUpdater of kind 0, so removing a chip
 * writes a filtered list back into the same state, and this item then recomposes.
 */
package app.cargo.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo.chips.SelectedItemChips

/**
 * List item showing the selected entries as chips, or a placeholder text when nothing is selected.
 */
class CargoSelectionItem(
    val selectedColor: Color,
    val unselectedColor: Color,
    val borderColor: Color,
    val textColor: Color,
    val iconColor: Color,
    val emptyTextColor: Color,
    val selection: MutableState<Any?>,
) : ComposableItem {

    /**
     * Reads selection.value on each composition, so any write to the state redraws either the
     * chips or the placeholder.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        Column {
            // The box has a fixed 40dp height, so the row keeps the same size whether chips or the
            // placeholder are shown.
            Box(Modifier.fillMaxWidth().height(40.dp)) {
                // Expects the state to hold a non-null List; a null or non-list value fails the
                // cast here.
                if ((selection.value as List<*>).isNotEmpty()) {
                    val selectedItems: List<SelectionItem> = selection.value as List<SelectionItem>
                    // The updater is remembered, so the same callback instance survives
                    // recompositions and keeps pointing at the same selection state.
                    SelectedItemChips(
                        selectedItems,
                        remember { CargoStateUpdater(selection, 0) },
                        selectedColor,
                        unselectedColor,
                        borderColor,
                        textColor,
                        iconColor,
                    )
                } else {
                    // The placeholder is anchored to the bottom-start corner of the 40dp box.
                    Text(
                        text = "\u0628\u0627\u0631\u06af\u06cc\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                        modifier = Modifier.fillMaxWidth().align(Alignment.BottomStart),
                        color = emptyTextColor,
                        fontSize = 12.sp,
                        fontWeight = d1.z_2.q,
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
        }
    }
}
