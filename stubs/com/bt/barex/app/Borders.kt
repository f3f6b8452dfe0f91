// Stand-in for the decompiler's `com.bt.barex.app.Borders` (foundation's BorderKt, declared nowhere): border(modifier,
// width, colour, shape) as app/cargo/ui/PanelContent calls it, handed on to Modifier.border.
package com.bt.barex.app

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object Borders {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
