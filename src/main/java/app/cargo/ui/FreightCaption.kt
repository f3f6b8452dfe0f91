package app.cargo.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

/**
 * What the freight amount's caption slot (freightAmountCaptionSlot) shows: a hint (none when null), the typed
 * amount formatted, or a highlighted text. No file holds these; written from that caller and from the create-cargo
 * step's, which names the same class AmountRangeResult and asks it whether the amount may be sent: only a plain amount
 * may (the hint stands while nothing is typed, the highlight for an amount outside the schema's rules).
 */
sealed class FreightCaption {
    open fun isValid(): Boolean = false
}

class FreightCaptionHint(val text: String?) : FreightCaption()

object FreightCaptionAmount : FreightCaption() {
    override fun isValid() = true
}

class FreightCaptionHighlight(val text: String) : FreightCaption()

/** The caption's text, in the price hint's size. No file holds its body. */
@Composable
fun CaptionText(text: String, color: Color, modifier: Modifier?) {
    Text(text, modifier ?: Modifier, color = color, fontSize = 11.sp)
}
