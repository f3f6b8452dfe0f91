// The decompiler's name `app.support.AppTextStyle` (app/vehicle/ui/CardContentLambda): TextStyle's constructor and copy in
// compiled form with their defaults masks, in Z0.M_2Kt.a's argument order (the constructor's without the style), handed on to it.
package app.support

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object AppTextStyle {
    operator fun invoke(
        color: Long, fontSize: Long, fontWeight: FontWeight?, unused5: Long, textAlign: Int, textDirection: Int, lineHeight: Long,
        unused9: Any?, unused10: Any?, mask: Int,
    ): TextStyle = Z0.M_2Kt.a(TextStyle.Default, color, fontSize, fontWeight, null, unused5, textAlign, textDirection, lineHeight, unused9, unused10, mask)

    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, unused4: Any?, unused5: Long, textAlign: Int,
        textDirection: Int, lineHeight: Long, unused9: Any?, unused10: Any?, mask: Int,
    ): TextStyle = Z0.M_2Kt.a(style, color, fontSize, fontWeight, unused4, unused5, textAlign, textDirection, lineHeight, unused9, unused10, mask)
}
