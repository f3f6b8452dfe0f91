/*
 * Returns a BoxWithConstraints content lambda that draws a small tinted pin 6.dp above its
 * alignment point, shifted right by the progress fraction of the box's maxWidth.
 */
package app.cargo2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bt.barex.R
import theme.ColorPalette

fun ProgressIconContent(progressTrackerProgress: Float): @Composable BoxWithConstraintsScope.() -> Unit = {
    val animatedThumbFraction = progressTrackerProgress.coerceIn(0.0f, 1.0f)
    val maxWidthPx = maxWidth
    val maxWidthPx1 = maxWidthPx * animatedThumbFraction
    // Centre the 8.dp icon on the progress point
    val maxWidthPx2 = maxWidthPx1 - 4.dp
    androidx.compose.material3.Icon(
        painterResource(R.drawable.ic_anchor_pin),
        null,
        Modifier
            .size(8.dp)
            .align(p0.c_2.m)
            .offset(maxWidthPx2, (-6).dp),
        androidx.compose.ui.graphics.Color(ColorPalette.iconTint.toULong())
    )
}
