/*
 * Forwards the same modifier, colors and animation flag unchanged to one of four placeholder
 * drawing functions.
 */
package app.pelsanex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.cargo.ui3.drawShimmerColumn
import app.cargo.ui3.drawShimmerItem
import app.cargo.ui3.drawSkeletonColumn
import app.cargo.ui3.drawSkeletonItem

// variant picks which loading placeholder layout is shown in the list item
@Composable
internal fun LazyItemScope.content(
    variant: Int,
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
    animated: Boolean
) {
    // 0, 1 and 2 select skeleton column, skeleton item and shimmer column. Every other value,
    // including negatives, falls through to the shimmer item, so any variant draws something.
    when (variant) {
        0 -> drawSkeletonColumn(modifier, containerColor, contentColor, animated)
        1 -> drawSkeletonItem(modifier, containerColor, contentColor, animated)
        2 -> drawShimmerColumn(modifier, containerColor, contentColor, animated)
        else -> drawShimmerItem(modifier, containerColor, contentColor, animated)
    }
}
