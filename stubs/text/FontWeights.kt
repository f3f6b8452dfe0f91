// The decompiler's name `text.FontWeights` (app/fleet/ButtonContentLambda's button labels): titleWeight is the W600 that
// the same labels take where app.cargo2.LocationActionButtons draws them at 16sp, labelWeight the W500 of its smaller label.
package text

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val labelWeight = FontWeight.W500
    @JvmField val titleWeight = FontWeight.W600
}
