// What app/vehicle/ui/CardContentLambda (the shipper's load card's detail column, its text field box and card header) imports
// from app.ui4 and no file declares: AppText.text (material3 Text in compiled form, J2_2.b), TypographyLocals.typography
// (LocalTypography; a Typography's title and body are its titleMedium and bodyMedium, read in app.vehicle.ui) and
// Dividers.horizontal (HorizontalDivider, K1_2.f).
package app.ui4

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

object TypographyLocals {
    @JvmField val typography: CompositionLocal<Typography> = unchecked(g3_2.a)
}

object AppText {
    /** Text(...) with the compiled call's arguments and defaults mask (J2_2.b); the text align is the real TextAlign. */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = J2_2.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign?.let { align -> k1.k_2((1..6).firstOrNull { k1.k_2(it).textAlign == align } ?: 0) }, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
    )
}

object Dividers {
    @JvmStatic fun horizontal(modifier: Modifier?, thickness: Number, color: Long, composer: Composer, changed: Int, default: Int) =
        K1_2.f(modifier, thickness, color, composer, changed, default)
}
