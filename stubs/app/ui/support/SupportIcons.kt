// R8's merged icon statics under the decompiler's name `app.ui.support.SupportIcons`, which no file declares: the headset
// icon app.cargo.ui.ScreenContentLambda's last kind draws, the one ScreenComposables.getHeadsetMicIcon builds and keeps.
package app.ui.support

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.ScreenComposables

object SupportIcons {
    fun getHeadsetMicIcon(): ImageVector = ScreenComposables.getHeadsetMicIcon()
}
