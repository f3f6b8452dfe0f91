/*
 * Draws the decoration around a Compose text field: a filled, bordered, rounded box with a
 * placeholder behind the field's editable content. An instance is built with colors, the current
 * text and a kind code, then called as a composable with the field's innerTextField lambda, which
 * matches the lambda shape BasicTextField's decorationBox expects. Each call picks layout values
 * for the kind in a when block, builds the padded modifier, and stacks the placeholder and the
 * inner field in one Box. No state is kept between calls; every value is recomputed on each
 * composition.
 */
package app.cargo.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * All properties are vals read on each invocation, so a different kind, color set or text needs a
 * new instance.
 */
class SearchFieldDecoration(
    val backgroundColor: Long,
    val borderColor: Long,
    val hint: String,
    val labelColor: Long,
    val kind: Int,
) {
    /**
     * Calls innerTextField exactly once, as the last child of the Box.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Kinds:
        //   0 = Description for the driver
        //   1 = Search
        //   2 = Custom value
        //   3 = Loader type
        //   4 = Goods type
        //   5 = Destination city
        //   other = Origin city
        // The colors are packed Color values.
        val bg = Color(backgroundColor.toULong())
        // Color(ULong) takes packed color bits, so each Long is reinterpreted bit for bit; a
        // negative Long, such as an opaque sRGB color whose top byte is the alpha, stays valid
        // after toULong.
        val border = Color(borderColor.toULong())
        val strongLabel = Color(labelColor.toULong())
        // This 60% alpha variant is used only by kind 0's placeholder; every other kind uses the
        // full label color.
        val dimLabel = strongLabel.copy(alpha = 0.6f)
        val shape = RoundedCornerShape(5.dp)
        val contentSize: Float
        val contentAlignment: Alignment
        val contentHorizontalPadding: Float
        // This is a var with a default of 0 because only kind 0 sets it; the padding step ignores
        // it for every other kind.
        var contentVerticalPadding = 0f
        val placeholder: String
        val placeholderColor: Color
        // A null value leaves the Text at its default alignment; kinds 3 and above set Start
        // explicitly.
        val placeholderAlign: TextAlign?
        when (kind) {
            // Kind 0 is the only layout anchored to the top rather than centered vertically, and
            // the only one given vertical padding.
            0 -> {
                contentAlignment = Alignment.TopStart
                contentHorizontalPadding = 12f
                contentVerticalPadding = 12f
                contentSize = 12f
                placeholder = "متن توضیحات برای راننده"
                placeholderColor = dimLabel
                placeholderAlign = null
            }

            1 -> {
                contentAlignment = Alignment.CenterStart
                contentHorizontalPadding = 12f
                contentSize = 12f
                placeholder = "جستجو کنید"
                placeholderColor = strongLabel
                placeholderAlign = null
            }

            2 -> {
                contentAlignment = Alignment.CenterStart
                contentHorizontalPadding = 12f
                contentSize = 12f
                placeholder = "مقدار دلخواه"
                placeholderColor = strongLabel
                placeholderAlign = null
            }

            // Kinds 3, 4, 5 and the else branch share 15dp padding, 14sp text and Start alignment,
            // and differ only in placeholder text.
            3 -> {
                contentAlignment = Alignment.CenterStart
                contentHorizontalPadding = 15f
                contentSize = 14f
                placeholder = "جستجوی نوع بارگیر"
                placeholderColor = strongLabel
                placeholderAlign = TextAlign.Start
            }

            4 -> {
                contentAlignment = Alignment.CenterStart
                contentHorizontalPadding = 15f
                contentSize = 14f
                placeholder = "جستجوی نوع کالا"
                placeholderColor = strongLabel
                placeholderAlign = TextAlign.Start
            }

            5 -> {
                contentAlignment = Alignment.CenterStart
                contentHorizontalPadding = 15f
                contentSize = 14f
                placeholder = "شهر مقصد را جستجو کنید"
                placeholderColor = strongLabel
                placeholderAlign = TextAlign.Start
            }

            else -> {
                contentAlignment = Alignment.CenterStart
                contentHorizontalPadding = 15f
                contentSize = 14f
                placeholder = "شهر مبدأ را جستجو کنید"
                placeholderColor = strongLabel
                placeholderAlign = TextAlign.Start
            }
        }
        // Rendering: background & outer border + internal padding.
        var outerBase = Modifier
            .fillMaxSize()
            .background(bg, shape)
            .border(1.dp, border, shape)

        // Padding comes after background and border, so the fill and stroke cover the whole box
        // while the content is inset. For example, kind 0 gets 12dp on all four sides, while kind
        // 3 gets 15dp left and right and none above or below.
        outerBase = if (kind == 0) {
            outerBase.padding(horizontal = contentHorizontalPadding.dp, vertical = contentVerticalPadding.dp)
        } else {
            outerBase.padding(horizontal = contentHorizontalPadding.dp)
        }
        // A single contentAlignment positions both children, so the placeholder sits where the
        // typed text begins.
        Box(modifier = outerBase, contentAlignment = contentAlignment) {
            // The placeholder shows only while the field's text is empty.
            if (hint.isEmpty()) {
                // The placeholder is sized by contentSize in sp: 12sp for kinds 0 to 2 and 14sp
                // otherwise.
                Text(
                    text = placeholder,
                    color = placeholderColor,
                    fontSize = contentSize.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = placeholderAlign
                )
            }
            // Composed after the placeholder so the editable text draws above it; it is composed
            // whether or not the placeholder shows.
            innerTextField()
        }

    }
}
