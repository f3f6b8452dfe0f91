// Members EmptyStateContent calls on app.compose.util.ComposeUiUtils that the object lacks: callIcon (material's
// filled phone) and rememberResourcePainter (painterResource of a drawable id, through the composer).
package app.compose.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import app.ui4.unchecked

fun ComposeUiUtils.callIcon(): ImageVector = Icons.Filled.Call

@Suppress("UNUSED_PARAMETER")
fun ComposeUiUtils.rememberResourcePainter(id: Int, composer: Composer, changed: Int): Painter {
    val block: @Composable () -> Painter = { painterResource(id) }
    return unchecked<(Composer, Int) -> Painter>(block).invoke(composer, 0)
}
