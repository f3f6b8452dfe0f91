// Stand-in for R8's merged statics `G0.c`: V() is the exit (log out) row's icon, Material's AutoMirrored Outlined.Logout; S() the back icon ("return"), AutoMirrored Filled.ArrowBack.
package G0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic fun V(): ImageVector = Icons.AutoMirrored.Outlined.Logout
    @JvmStatic fun S(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
