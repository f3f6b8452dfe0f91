/*
 * Adds items to a LazyListScope in one of two layouts: selectable commodity rows read from a
 * state-held list, or option rows whose drawing is handed to OptionItem. Both public constructors
 * forward to the private one. They pack kind-specific values into the untyped source, listState
 * and selectedState slots, and invoke casts them back according to kind, so each slot must hold
 * the type its kind expects.
 */
package app.cargo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Content of a lazy list: kind 0 shows the filtered commodities, kind 1 a list of options.
 */
class CommodityListBuilder private constructor(
    private val kind: Int,
    private val listState: MutableState<*>,
    private val textColor: Color,
    private val source: Any?,
    private val colorA: Color,
    private val colorB: Color,
    private val colorC: Color,
    private val selectedState: MutableState<*>,
) : (LazyListScope) -> Unit {

    /**
     * Kind 0: source carries the click callback, listState holds the commodities, and the
     * selection is a GarroDor?.
     */
    constructor(
        commoditiesState: MutableState<List<GarroDor>>,
        textColor: Color,
        onItemClick: () -> Unit,
        colorA: Color,
        colorB: Color,
        colorC: Color,
        selectedState: MutableState<GarroDor?>,
    ) : this(0, commoditiesState, textColor, onItemClick, colorA, colorB, colorC, selectedState)

    /**
     * Kind 1 puts the options list into source. Here listState and selectedState are not read;
     * they are passed unchanged to every OptionItem call.
     */
    constructor(
        options: List<*>,
        textColor: Color,
        listState: MutableState<*>,
        selectedState: MutableState<*>,
        colorA: Color,
        colorB: Color,
        colorC: Color,
    ) : this(1, listState, textColor, options, colorA, colorB, colorC, selectedState)

    /**
     * The generic casts below are unchecked, so a state holding another element type is not caught
     * at the cast but only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val commoditiesState = listState as MutableState<List<GarroDor>>
                // An empty commodity list produces one placeholder item instead of zero rows.
                if (commoditiesState.value.isEmpty()) {
                    scope.item { CommodityEmptyItem(textColor) }
                } else {
                    val list = commoditiesState.value
                    val selected = selectedState as MutableState<GarroDor?>
                    val onItemClick = source as () -> Unit
                    // A row counts as selected when its id equals the selected commodity's id. The
                    // comparison is by id, not by object, so an equal-id copy from a reloaded list
                    // still shows as selected.
                    scope.items(list) { commodity ->
                        val isSelected = selected.value?.id == commodity.id
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .clickable {
                                    // The selection is written before the callback runs, so
                                    // onItemClick already sees the tapped commodity as selected.
                                    selected.value = commodity
                                    onItemClick()
                                }
                                .background(
                                    if (isSelected) colorA.copy(alpha = 0.3f) else colorA.copy(alpha = 0.1f),
                                    RoundedCornerShape(8.dp)
                                )
                                .padding(12.dp)
                        ) {
                            Column(modifier = Modifier.fillMaxWidth()) {
                                // Items with sub-groups are drawn as headings in 14sp bold; leaf
                                // items use 12sp normal weight.
                                Text(
                                    text = commodity.getDisplayName(),
                                    style = TextStyle(color = colorB, fontSize = if (commodity.hasSubGroups) 14.sp else 12.sp, fontWeight = if (commodity.hasSubGroups) FontWeight.Bold else FontWeight.Normal, textAlign = TextAlign.Right)
                                )
                                // Only leaf items get a second, fainter line with the parent
                                // title, and only when parentTitle is non-null.
                                if (!commodity.hasSubGroups) {
                                    commodity.parentTitle?.let { parentTitle ->
                                        Text(text = parentTitle, style = TextStyle(color = colorB.copy(alpha = 0.7f), fontSize = 10.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Right))
                                    }
                                }
                                // The check icon adds to the stronger background on the selected
                                // row, which uses alpha 0.3 instead of 0.1.
                                if (isSelected) {
                                    Icon(imageVector = Icons.Default.CheckCircle, contentDescription = null, modifier = Modifier.size(16.dp), tint = colorC)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val options = source as List<*>
                // Options are addressed by position, so OptionItem receives the whole list plus an
                // index rather than a single element.
                scope.items(options.size) { index ->
                    OptionItem(options, index, textColor, listState, selectedState, colorA, colorB, colorC)
                }
            }
        }
    }
}
