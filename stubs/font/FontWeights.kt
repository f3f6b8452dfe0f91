// Stand-in under the decompiler's name `fonts.FontWeights` for Compose's FontWeight values, in package `font`: a `fonts` package on the class path hides the system fonts that Robolectric's native graphics load.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val medium = FontWeight.Medium
    @JvmField val semiBold = FontWeight.SemiBold
    @JvmField val bold = FontWeight.Bold
}
