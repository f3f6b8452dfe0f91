// Stand-in for R8's merged statics `a.a`: d is the cached Outlined.PrivacyTip vector the account screen builds once; y() the support (contact) row's icon, Material's Outlined.SupportAgent.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var d: ImageVector? = null

    @JvmStatic fun y(): ImageVector = Icons.Outlined.SupportAgent
}
