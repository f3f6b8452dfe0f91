// Stand-in under the decompiler's name `app.font.TextWeight` for Compose's FontWeight values as the
// button contents (app.cities.ButtonContent) read them: bold = FontWeight.Bold; accent, the weight of
// the image-picker and send labels, is not named by any file: FontWeight.Medium, the weight the
// other stand-ins (font.FontWeights.emphasis) give such labels.
package app.font

import androidx.compose.ui.text.font.FontWeight

object TextWeight {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val accent: FontWeight = FontWeight.Medium
}
