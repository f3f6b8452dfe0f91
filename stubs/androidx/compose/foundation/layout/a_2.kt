// Stand-in for foundation-layout's PaddingKt under its shrunk name: its padding modifiers with dp passed as a number (Float; the decompiled Kotlin writes some as Int) and, where the compiled call went through the default-arguments variant, the defaults mask (a set bit leaves that side at its default, 0.dp); each hands on to the real modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    private fun side(value: Number, mask: Int, bit: Int) = if (mask and bit != 0) 0.dp else value.toFloat().dp

    /** padding(start, top, end, bottom) with defaults mask. */
    @JvmStatic fun p(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))
    /** padding(start, top, end, bottom) */
    @JvmStatic fun o(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)
    /** padding(horizontal, vertical) with defaults mask. */
    @JvmStatic fun n(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(side(horizontal, mask, 1), side(vertical, mask, 2))
    /** padding(horizontal, vertical) */
    @JvmStatic fun m(modifier: Modifier, horizontal: Number, vertical: Number): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)
    /** padding(all) */
    @JvmStatic fun l(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)
    /** padding(paddingValues) */
    /** PaddingValues(start, top, end, bottom) in compiled form as the lists call it: three values and the mask of the first three left at 0, the third value the bottom padding. */
    @JvmStatic fun c(start: Number, top: Number, bottom: Number, mask: Int): PaddingValues =
        PaddingValues(side(start, mask, 1), side(top, mask, 2), 0.dp, bottom.toFloat().dp)

    @JvmStatic fun k(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}
