// material3 names under the decompiler's names in app.ui4, as app.cities.ButtonContent calls them:
// Text(...) is J2_2.b (Text with the defaults mask), ProgressIndicator(...) I1_2.a
// (CircularProgressIndicator), TypeScaleLocal.key material3's LocalTypography
// (read as Typography).
package app.ui4

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TypeScaleLocal {
    @Suppress("UNCHECKED_CAST")
    @JvmField val key = g3_2.a as androidx.compose.runtime.CompositionLocal<Typography>
}

fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: androidx.compose.ui.text.font.FontStyle?,
    fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
    letterSpacing: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: k1.k_2?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
    style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
) = J2_2.b(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default,
)

/**
 * gapSize is passed on, but I1_2.a never hands it to CircularProgressIndicator, so it has no
 * effect here, unlike material3 releases whose indicator takes a gapSize.
 */
fun ProgressIndicator(
    modifier: Modifier?, color: Long, strokeWidth: Number, trackColor: Long, strokeCap: Int, gapSize: Number,
    composer: Composer, changed: Int, default: Int,
) = I1_2.a(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
