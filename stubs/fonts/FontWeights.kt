// Stand-in under the decompiler's name `fonts.FontWeights` for Compose's FontWeight values.
package fonts

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val medium = FontWeight.Medium
    @JvmField val semiBold = FontWeight.SemiBold
    @JvmField val bold = FontWeight.Bold
}
