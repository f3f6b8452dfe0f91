package app.cargo.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo.notification.PendingAgreementPayload

/**
 * A load in short, as AnimatedStatusContent draws the latest agreed call over the calls list: the
 * route, then its commodity, price and time, on [backColor] framed in [activeColor]; the text takes
 * [inactiveColor], the route [textColor]. A tap runs [onClick].
 */
@Composable
fun CargoSummaryCard(
    payload: PendingAgreementPayload,
    activeColor: Color,
    inactiveColor: Color,
    backColor: Color,
    textColor: Color,
    modifier: Modifier?,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(12.dp)
    Column(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .background(backColor, shape)
            .border(1.dp, activeColor, shape)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(text = "${payload.fromCity.orEmpty()} - ${payload.toCity.orEmpty()}", color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
        listOfNotNull(payload.categoryTitle, payload.priceDisplay, payload.relativeTime)
            .filter { it.isNotBlank() }
            .takeIf { it.isNotEmpty() }
            ?.let { Text(text = it.joinToString(" | "), color = inactiveColor, fontSize = 13.sp) }
    }
}

/**
 * CargoScreenKt's composables as Kotlin callers in the compiled shape call them: the colours
 * packed, the composer and its change bits passed by hand.
 */
object CargoScreenCalls {
    fun CargoSummaryCard(
        payload: PendingAgreementPayload,
        activeColor: Long,
        inactiveColor: Long,
        backColor: Long,
        textColor: Long,
        modifier: Modifier?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = {
            CargoSummaryCard(
                payload, Color(activeColor.toULong()), Color(inactiveColor.toULong()), Color(backColor.toULong()),
                Color(textColor.toULong()), modifier, onClick
            )
        }
        app.ui4.unchecked<(Composer, Int) -> Unit>(content).invoke(composer, 0)
    }
}
