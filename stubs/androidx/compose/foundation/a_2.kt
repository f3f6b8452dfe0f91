// Stand-in for foundation's background/clickable statics under the shrunk name `androidx.compose.foundation.a`: b = background(color, shape), g = clickable(...) with the defaults mask, i = focusable(enabled, interactionSource); each hands on to the real modifier.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    /** background(color, shape); the colour is the packed Color value. */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** clickable(enabled, onClickLabel, onClick); mask bit 1 leaves enabled at its default (true), bit 2 the label at null. */
    @JvmStatic fun g(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick,
        )

    /** focusable(enabled, interactionSource). */
    @JvmStatic fun i(modifier: Modifier, enabled: Boolean, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?): Modifier =
        modifier.focusable(enabled, interactionSource)
}
