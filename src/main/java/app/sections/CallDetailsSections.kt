package app.sections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.AgreementStatus
import app.pelsanex.ui.callResultLabel
import com.bt.barex.R

// The call details screen's sections (CallDetailsContent lays them out one under another).

@Composable
private fun LabelledRow(label: String, value: String?, textColor: Color, labelColor: Color, isWide: Boolean) {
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

/** The screen's heading and a line under it. */
@Composable
fun CallDetailsHeader(titleColor: Color, labelColor: Color, accentColor: Color, dividerColor: Color) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = stringResource(R.string.pelsanex_details_title), color = titleColor, fontSize = 16.sp, fontWeight = FontWeight.Black)
        Text(text = stringResource(R.string.pelsanex_details_hint), color = labelColor, fontSize = 12.sp)
        HorizontalDivider(color = dividerColor)
    }
}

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

/** The cargo's status, its code's text and an optional hint under it. */
@Composable
fun StatusSection(statusLabel: String, statusText: String, statusHint: String?, statusColor: Color, textColor: Color, isWide: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        LabelledRow(statusLabel, statusText, statusColor, textColor, isWide)
        statusHint?.let { Text(text = it, color = textColor, fontSize = 12.sp) }
    }
}

/** Who to call about the load. */
@Composable
fun ContactSection(contact: String?, iconColor: Color, isWide: Boolean) {
    LabelledRow(stringResource(R.string.pelsanex_contact), contact, iconColor, iconColor, isWide)
}

/** The shipper's note on the load, when there is one. */
@Composable
fun NoteSection(note: String?, textColor: Color, isWide: Boolean) {
    LabelledRow(stringResource(R.string.pelsanex_note), note, textColor, textColor, isWide)
}

/**
 * The call's result and, once known, its delivery outcome; while no outcome is recorded the row
 * is tappable and leads on (delivery outcome or contact report).
 */
@Composable
fun OutcomeSection(
    headerStatusLabel: String?,
    result: AgreementStatus?,
    onStatusClick: () -> Unit,
    textColor: Color,
    iconColor: Color,
    isWide: Boolean,
    rawDeliveryOutcome: String?,
    deliveryOutcomeText: String?,
    isClickable: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = isClickable, onClick = onStatusClick)
            .padding(vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = headerStatusLabel ?: stringResource(R.string.pelsanex_call_result), color = textColor, fontSize = 14.sp)
        Text(
            text = listOfNotNull(result?.let { callResultLabel(it) }, deliveryOutcomeText ?: rawDeliveryOutcome).joinToString(" - "),
            color = iconColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/** The report-a-problem action at the bottom of the details. */
@Composable
fun ActionsSection(onActionClick: () -> Unit, textColor: Color, iconColor: Color, contentColor: Color) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onActionClick).padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = stringResource(R.string.pelsanex_report_problem), color = textColor, fontSize = 14.sp)
    }
}
