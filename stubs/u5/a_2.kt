// Stand-in for R8's merged statics `u5.a`: o0(id, composer, changed) = ImageVector.vectorResource(id) in its compiled form; M() the about row's icon, Material's Outlined.Info.
package u5

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Chat
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.ui4.unchecked

object a_2 {
    @JvmStatic fun o0(id: Int, composer: Composer, changed: Int): ImageVector {
        var vector: ImageVector? = null
        val block: @androidx.compose.runtime.Composable () -> Unit = { vector = ImageVector.vectorResource(id) }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
        return vector!!
    }

    @JvmStatic fun M(): ImageVector = Icons.Outlined.Info

    /** The online-chat row's icon in VehicleInfoScreen's vehicle-type guide sheet (ModalSheetContent): Material's Outlined.Chat. */
    @JvmStatic fun J(): ImageVector = Icons.Outlined.Chat
}
