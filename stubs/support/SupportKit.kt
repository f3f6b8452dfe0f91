// Stand-in under the decompiler's name `support.SupportKit` for R8's merged statics: lightModeIcon is the cached Outlined.LightMode vector the settings screen builds once and keeps.
package support

import androidx.compose.ui.graphics.vector.ImageVector

object SupportKit {
    @JvmField var lightModeIcon: ImageVector? = null
}
