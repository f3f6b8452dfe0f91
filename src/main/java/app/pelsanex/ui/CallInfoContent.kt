/*
 * Two composables lay out the same one-line call summary: a date, a vehicle type and a weight,
 * each with an icon. The three cells have equal width and are split by short dividers. Both take
 * the same parameters. They differ only in the function that draws each cell and in how the date
 * icon id is given. Text and dividers share one colour, and highlighted is passed unchanged to
 * every cell.
 */
package app.pelsanex.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cargo.ui3.drawWeightedLabel
import app.net.tls.iconLabel
import com.bt.barex.R

@Composable
public fun CallInfoContent(
    date: String,
    color: Color,
    highlighted: Boolean,
    type: String,
    weight: String,
) {
    // Each label gets weight(1f), so the row's width after the 4dp side padding splits into three
    // equal parts beside the two 1dp dividers.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = A.o_2.e,
        verticalAlignment = p0.c_2.w,
    ) {
        iconLabel(
            iconId = R.drawable.ic_arrive_for_loading,
            text = date,
            color = color,
            highlighted = highlighted,
            modifier = Modifier.weight(1f)
        )
        // The divider uses the text colour at 30% alpha, so it stays fainter than the labels
        // whatever colour is passed in.
        VerticalDivider(
            modifier = Modifier
                .width(1.dp)
                .height(16.dp),
            color = color.copy(alpha = 0.3f)
        )
        // A blank or whitespace-only type, such as "" or "  ", falls back to a fixed placeholder
        // text instead of leaving the middle cell empty.
        iconLabel(
            iconId = R.drawable.ic_truck,
            text = type.takeIf { it.isNotBlank() } ?: "نامشخص",
            color = color,
            highlighted = highlighted,
            modifier = Modifier.weight(1f)
        )
        VerticalDivider(
            modifier = Modifier
                .width(1.dp)
                .height(16.dp),
            color = color.copy(alpha = 0.3f)
        )
        iconLabel(
            iconId = R.drawable.ic_weight,
            text = weight,
            color = color,
            highlighted = highlighted,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Same three-cell layout and fallback as CallInfoContent, but each cell is drawn through
 * drawWeightedLabel.
 */
@Composable
public fun CallSummaryRow(
    date: String,
    color: Color,
    highlighted: Boolean,
    type: String,
    weight: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 4.dp),
        horizontalArrangement = A.o_2.e,
        verticalAlignment = p0.c_2.w,
    ) {
        // This icon id is a literal integer, unlike the R.drawable references used for the other
        // two cells.
        drawWeightedLabel(
            // drawable resource id
            iconId = 2131165417,
            text = date,
            color = color,
            highlighted = highlighted,
            modifier = Modifier.weight(1f)
        )
        VerticalDivider(
            modifier = Modifier
                .width(1.dp)
                .height(16.dp),
            color = color.copy(alpha = 0.3f)
        )
        drawWeightedLabel(
            iconId = R.drawable.ic_truck,
            text = type.takeIf { it.isNotBlank() } ?: "نامشخص",
            color = color,
            highlighted = highlighted,
            modifier = Modifier.weight(1f)
        )
        VerticalDivider(
            modifier = Modifier
                .width(1.dp)
                .height(16.dp),
            color = color.copy(alpha = 0.3f)
        )
        drawWeightedLabel(
            iconId = R.drawable.ic_weight,
            text = weight,
            color = color,
            highlighted = highlighted,
            modifier = Modifier.weight(1f)
        )
    }
}
