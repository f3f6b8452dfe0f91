// Stand-in under the decompiler's name app.font.Color2: the font weights EmptyStateContent's labels pass (no file
// holds them): label for the price caption, button for the confirm/cancel labels.
package app.font

import androidx.compose.ui.text.font.FontWeight

object Color2 {
    @JvmField val label: FontWeight = FontWeight.Medium
    @JvmField val button: FontWeight = FontWeight.Bold
}
