// Stand-in for foundation-layout's SizeKt under its shrunk name: the fields are its fill elements (a..c in declaration order) and the functions its size modifiers, taking dp as Float the way the compiled calls pass them; each hands on to the real modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    /** Modifier.fillMaxWidth() */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    /** Modifier.fillMaxHeight() */
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    /** Modifier.fillMaxSize() */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction) */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** height(height) */
    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /** size(size) */
    @JvmStatic fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    /** size(width, height) */
    @JvmStatic fun k(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
    /** width(width) */
    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)
    /** heightIn(min, max); mask bit 1 = min left at its default, bit 2 = max left at its default (Dp.Unspecified). */
    @JvmStatic fun f(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
}
