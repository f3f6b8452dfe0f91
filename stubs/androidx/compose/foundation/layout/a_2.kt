// Stand-in for foundation-layout's PaddingKt under its shrunk name: its padding modifiers with dp passed as Float and, where the compiled call went through the default-arguments variant, the defaults mask (a set bit leaves that side at its default, 0.dp); each hands on to the real modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    private fun side(value: Float, mask: Int, bit: Int) = if (mask and bit != 0) 0.dp else value.dp

    /** padding(start, top, end, bottom) with defaults mask. */
    @JvmStatic fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(side(start, mask, 1), side(top, mask, 2), side(end, mask, 4), side(bottom, mask, 8))
    /** padding(start, top, end, bottom) */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /** padding(horizontal, vertical) with defaults mask. */
    @JvmStatic fun n(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(side(horizontal, mask, 1), side(vertical, mask, 2))
    /** padding(horizontal, vertical) */
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
    /** padding(all) */
    @JvmStatic fun l(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    /** padding(paddingValues) */
    @JvmStatic fun k(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)
}
