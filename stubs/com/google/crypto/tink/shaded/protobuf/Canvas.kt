// f_2.e under its shrunk name, as app/cargo/ui/EmptyStateContent calls it: Canvas(modifier, onDraw), compiled shape.
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui4.unchecked

@Suppress("UNUSED_PARAMETER")
fun f_2.e(modifier: Modifier, onDraw: (DrawScope) -> Unit, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = { Canvas(modifier) { onDraw(this) } }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
