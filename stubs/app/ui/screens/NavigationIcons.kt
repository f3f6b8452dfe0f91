// R8's merged icon statics under the decompiler's name `app.ui.screens.NavigationIcons`, which no file declares: the back
// arrow app.cargo.ui.ScreenContentLambda (kinds 8, 12, 17) draws, Material's auto-mirrored ArrowBack.
package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

object NavigationIcons {
    fun getBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
