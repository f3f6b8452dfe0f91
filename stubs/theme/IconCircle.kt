// Stand-in for the theme colour ModalSheetContent's identity-result badge is filled with (`theme.IconCircleBackground`, declared nowhere): the light accent at a tenth of its alpha, packed.
package theme

import androidx.compose.ui.graphics.Color

val IconCircleBackground: Long = Color(0x1A1E63D6).value.toLong()
