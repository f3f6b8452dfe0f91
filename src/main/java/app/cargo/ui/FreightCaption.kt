package app.cargo.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * What the freight amount's caption slot (freightAmountCaptionSlot) shows: a hint (none when null), the typed
 * amount formatted, or a highlighted text. No file holds these; written from that one caller. (The built price
 * hint, PriceHintContent, reads AmountRangeResult, whose five cases do not match these three.)
 */
sealed class FreightCaption

class FreightCaptionHint(val text: String?) : FreightCaption()

object FreightCaptionAmount : FreightCaption()

class FreightCaptionHighlight(val text: String) : FreightCaption()

/** The caption's text, in the price hint's size (PriceHintContent). No file holds its body. */
@Composable
fun CaptionText(text: String, color: Color, modifier: Modifier?) {
    Text(text, modifier ?: Modifier, color = color, fontSize = 11.sp)
}
