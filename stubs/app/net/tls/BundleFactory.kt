// Stand-in under the decompiler's name `app.net.tls.BundleFactory` for R8's merged statics: contrastIcon is the cached Outlined.Contrast vector the settings screen builds once and keeps.
package app.net.tls

import androidx.compose.ui.graphics.vector.ImageVector

object BundleFactory {
    @JvmField var contrastIcon: ImageVector? = null
}
