// RegisterContent in the shape app/pelsanex/ui/CardContent calls it (flag, a Color, kind) as a Button's RowScope content.
package app.pelsanex.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

@Suppress("UnusedReceiverParameter")
fun RowScope.RegisterContent(flag: Boolean, color: Color, which: Int): @Composable RowScope.() -> Unit =
    unchecked(RegisterContent(flag, color.value.toLong(), which))
