// Stand-in under the decompiler's names `fonts.FontWeights` and `font.FontWeights` for Compose's FontWeight values (emphasis: the weight the vehicle-info option cards set their labels in), in package `font`: a `fonts` package on the class path hides the system fonts that Robolectric's native graphics load.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val medium = FontWeight.Medium
    @JvmField val semiBold = FontWeight.SemiBold
    @JvmField val bold = FontWeight.Bold
    @JvmField val emphasis: FontWeight = FontWeight.Medium
    /** app/vehicle/ui/CardContentLambda: the text field's placeholder and the card header's titles. */
    @JvmField val placeholder: FontWeight = FontWeight.Normal
    @JvmField val heading: FontWeight = FontWeight.Bold
}
