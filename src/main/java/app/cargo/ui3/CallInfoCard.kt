package app.cargo.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model.DriverCall
import app.pelsanex.ui.callResultLabel

/**
 * One call's card in the calls list, as the list's item lambdas (CallListItemContent) call it with
 * their composer: route and time, the cargo's truck, weight and price, then the call's result and
 * delivery outcome beside the status button ([onStatus]); a tap on the card hands the call to
 * [onDetails]. A highlighted card takes [selectedColor] for its background. [onContactReport] (the
 * cargoId-only callback) has no control of its own here: the status button's handler picks the
 * contact report itself.
 */
fun renderInfoCard(
    cargo: DriverCall,
    onStatus: (Any?) -> Any?,
    onDetails: (Any?) -> Any?,
    onContactReport: (Any?) -> Any?,
    isHighlighted: Boolean,
    backgroundColor: Long,
    textColor: Long,
    accentColor: Long,
    selectedColor: Long,
    composer: Composer,
    changed: Int
) {
    val text = Color(textColor.toULong())
    val accent = Color(accentColor.toULong())
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .background(Color((if (isHighlighted) selectedColor else backgroundColor).toULong()), RoundedCornerShape(12.dp))
                .clickable { onDetails(cargo) }
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(
                    text = "${cargo.originCityName} - ${cargo.destinationCityName}",
                    color = text,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                cargo.relativeTime?.let { Text(text = it, color = text, fontSize = 12.sp) }
            }
            listOfNotNull(cargo.garroDorName, cargo.weightInTons?.let { "$it" }, cargo.priceDisplay)
                .takeIf { it.isNotEmpty() }
                ?.let { Text(text = it.joinToString(" | "), color = text, fontSize = 13.sp) }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = listOfNotNull(callResultLabel(cargo.result), cargo.deliveryOutcomeText).joinToString(" - "),
                    color = accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                TextButton(onClick = { onStatus(cargo) }) {
                    // The label of PelsaNexScreenContent's status button.
                    Text(text = "تعیین  وضعیت", color = accent)
                }
            }
        }
    }
    app.ui4.unchecked<(Composer, Int) -> Unit>(content).invoke(composer, 0)
}
