// Stand-in for R8's merged statics `com.bt.barex.app.g` that Compose's border modifier was merged into:
// m(modifier, width, color, shape) = modifier.border(width.dp, Color(color), shape).
package com.bt.barex.app

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object g_2 {
    @JvmStatic fun m(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
