// Stand-in for R8's merged statics `a.a`: d is the cached Outlined.PrivacyTip vector the account screen builds once, b the Outlined.Article one of the vehicle-type guide sheet; y() the support (contact) row's icon, Material's Outlined.SupportAgent.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var d: ImageVector? = null

    /** The cached Outlined.Article vector that ModalSheetContent's guide sheet builds once. */
    @JvmField var b: ImageVector? = null

    @JvmStatic fun y(): ImageVector = Icons.Outlined.SupportAgent
}
