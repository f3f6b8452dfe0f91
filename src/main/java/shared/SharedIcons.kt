/*
 * Gives screens the Material filled check icon as an ImageVector.
 */
package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons shared by the screens. */
object SharedIcons {
    fun checkIcon(): ImageVector = Icons.Filled.Check
}
