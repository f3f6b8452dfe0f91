// Stand-in for R8's merged statics under the shrunk name w5.d: F() is the cached phone icon (material's Icons.Filled.Phone)
// that app.cargo.ui.ButtonLambda's kind 1 (a driver's phone button content) draws.
package w5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    @JvmStatic fun F(): ImageVector = Icons.Filled.Phone
}
