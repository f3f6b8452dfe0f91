// Stand-in under the decompiler's name app.fonts.Color2: the font weight TitledTextBlock's 12 sp row title passes
// (no file holds it; Medium, as app.font.Color2's label).
package app.fonts

import androidx.compose.ui.text.font.FontWeight

object Color2 {
    @JvmField val titleWeight: FontWeight = FontWeight.Medium
}
