package app.sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.R

// The call details screen's heading and route sections, under the names the first commit's
// CallDetailsContent calls (app.sections), written here because no first-commit file holds their
// bodies. CallDetailsHeader's body is ComposeViewHelpers.RatingRow (the compiled name DurationLambda
// restarts, among the call details' other sections); AddressSection's shape (four texts, two colours,
// a flag) fits no compiled caller. The other sections are the first commit's
// app.client.ComposeViewHelpers members (DescriptionBlock, PriceRow, CallInfoRow, DetailRows, IconAction).

/** A label and its value, side by side when the screen is wide, else one under the other; nothing without a value. */
@Composable
internal fun LabelledRow(label: String, value: String?, textColor: Color, labelColor: Color, isWide: Boolean) {
    if (value.isNullOrBlank()) return
    if (isWide) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text(text = label, color = labelColor, fontSize = 13.sp)
            Text(text = value, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    } else {
        Column {
            Text(text = label, color = labelColor, fontSize = 13.sp)
            Text(text = value, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** The screen's heading and a line under it: the first commit's ComposeViewHelpers.RatingRow, which DurationLambda (kind 0) restarts. */
@Composable
fun CallDetailsHeader(titleColor: Color, labelColor: Color, accentColor: Color, dividerColor: Color) =
    app.client.ComposeViewHelpers.RatingRow(titleColor.value.toLong(), labelColor.value.toLong(), accentColor.value.toLong(), dividerColor.value.toLong())

/** Where the load goes: origin, destination, commodity and distance, as the screen passes them. */
@Composable
fun AddressSection(origin: String, destination: String, commodity: String, distance: String, textColor: Color, iconColor: Color, isWide: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        LabelledRow(stringResource(R.string.pelsanex_origin), origin, textColor, iconColor, isWide)
        LabelledRow(stringResource(R.string.pelsanex_destination), destination, textColor, iconColor, isWide)
        LabelledRow(stringResource(R.string.pelsanex_commodity), commodity, textColor, iconColor, isWide)
        LabelledRow(stringResource(R.string.pelsanex_distance), distance, textColor, iconColor, isWide)
    }
}
