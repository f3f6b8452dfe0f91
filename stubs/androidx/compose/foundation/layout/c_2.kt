// Stand-in for foundation-layout's SizeKt under its shrunk name: the fields are its fill elements (a..c in declaration order) and the functions its size modifiers, taking dp as a number the way the compiled calls pass them (Float; the decompiled Kotlin writes some as Int); each hands on to the real modifier.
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
    @JvmStatic fun c(modifier: Modifier, fraction: Number): Modifier = modifier.fillMaxWidth(fraction.toFloat())
    /** height(height) */
    @JvmStatic fun d(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
    /** size(size) */
    @JvmStatic fun j(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
    /** size(width, height) */
    @JvmStatic fun k(modifier: Modifier, width: Number, height: Number): Modifier = modifier.size(width.toFloat().dp, height.toFloat().dp)
    /** width(width) */
    @JvmStatic fun m(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
    /** defaultMinSize(minWidth, minHeight) */
    @JvmStatic fun a(modifier: Modifier, minWidth: Number, minHeight: Number): Modifier = modifier.defaultMinSize(minWidth.toFloat().dp, minHeight.toFloat().dp)
    /** heightIn(min, max); mask bit 1 = min left at its default, bit 2 = max left at its default (Dp.Unspecified). */
    @JvmStatic fun f(modifier: Modifier, min: Number, max: Number, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else min.toFloat().dp, if (mask and 2 != 0) Dp.Unspecified else max.toFloat().dp)
}
