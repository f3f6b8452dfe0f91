// Stand-in under the decompiler's name `text.StyleSpec`: copyWith is TextStyle.copy in compiled form (app.support.TextStyle.copy, same arguments).
package text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object StyleSpec {
    @JvmStatic
    fun copyWith(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
        p6: Int, p7: Int, lineHeight: Long, p9: Any?, p10: Any?, default: Int): TextStyle =
        app.support.TextStyle.copy(style, color, fontSize, fontWeight, fontStyle, letterSpacing, p6, p7, lineHeight, p9, p10, default)
}
