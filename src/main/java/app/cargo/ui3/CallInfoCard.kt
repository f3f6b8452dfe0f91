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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.cargo.ui.EmptyStateContent
import app.model.DriverCall
import app.pelsanex.ui.CallInfoContent
import app.pelsanex.ui.DialCallAction
import app.pelsanex.ui.StatusClickAction
import app.ui4.unchecked
import app.pelsanex.ui.callResultLabel

/**
 * One call's card in the calls list, as the list's item lambdas (CallListItemContent) call it with
 * their composer: the route, then the first commit's CallInfoContent (date, truck, weight) and the
 * price, then the call's result and delivery outcome beside the first commit's call button
 * (DialCallAction kind 0, with EmptyStateContent kind 12's icon and label: it dials the load's owner
 * and, while no delivery outcome is known, hands the call to [onContactReport]) and status button
 * (StatusClickAction, which logs the click and hands the call to [onStatus]); a tap on the card
 * hands the call to [onDetails]. A highlighted card takes [selectedColor] for its background.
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
        val context = LocalContext.current
        val onDial = remember(cargo, context, onContactReport) { DialCallAction(cargo, context, onContactReport, 0) }
        val onStatusClick = remember(cargo, onStatus) { StatusClickAction(cargo, onStatus) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .background(Color((if (isHighlighted) selectedColor else backgroundColor).toULong()), RoundedCornerShape(12.dp))
                .clickable { onDetails(cargo) }
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = "${cargo.originCityName} - ${cargo.destinationCityName}",
                color = text,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            CallInfoContent(
                cargo.relativeTime.orEmpty(), text, isHighlighted, cargo.garroDorName.orEmpty(),
                cargo.weightInTons?.let { "$it" }.orEmpty()
            )
            cargo.priceDisplay?.let { Text(text = it, color = text, fontSize = 13.sp) }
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
                Row(verticalAlignment = Alignment.CenterVertically) {
                    TextButton(onClick = unchecked<() -> Unit>(onDial)) {
                        EmptyStateContent(accentColor, 12).invoke(this, currentComposer, 1)
                    }
                    TextButton(onClick = unchecked<() -> Unit>(onStatusClick)) {
                        // The label of PelsaNexScreenContent's status button.
                        Text(text = "تعیین  وضعیت", color = accent)
                    }
                }
            }
        }
    }
    unchecked<(Composer, Int) -> Unit>(content).invoke(composer, 0)
}
