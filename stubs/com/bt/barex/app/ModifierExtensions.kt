// Stand-in for R8's merged modifier statics under the decompiler's name `com.bt.barex.app.ModifierExtensions`, which no
// file declares: border(modifier, width, colour, shape) is Modifier.border (width in dp, the colour packed), handed on
// to Compose's own modifier. The phone field's frame (app.cargo.ui.PhoneFieldDecoration) calls it.
package com.bt.barex.app

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object ModifierExtensions {
    @JvmStatic fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
