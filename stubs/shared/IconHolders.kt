// Stand-in under the decompiler's name `shared.IconHolders` for R8's merged statics: darkModeIcon is the cached Outlined.DarkMode vector the settings screen builds once and keeps.
package shared

import androidx.compose.ui.graphics.vector.ImageVector

object IconHolders {
    @JvmField var darkModeIcon: ImageVector? = null
}
