// Stand-in for R8's merged statics `G0.c`: V() is the exit (log out) row's icon, Material's AutoMirrored Outlined.Logout; S() the back icon ("return"), AutoMirrored Filled.ArrowBack;
// i() the check-box row of the vehicle details list's "all body types" toggle (app/fleet/BrandListItem): app.cargo.detail.SelectableTruckRow.
package G0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.outlined.Logout
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

object c_2 {
    @JvmStatic fun V(): ImageVector = Icons.AutoMirrored.Outlined.Logout
    @JvmStatic fun S(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

    @JvmStatic
    fun i(title: String, checked: Boolean, enabled: Boolean, onClick: Function0<*>, textColor: Long, checkColor: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui4.unchecked<(androidx.compose.runtime.Composer, Int) -> Unit>(@androidx.compose.runtime.Composable {
            app.cargo.detail.SelectableTruckRow(title, checked, !enabled, { onClick() }, Color(textColor.toULong()), Color(checkColor.toULong()))
        }).invoke(composer, 0)
}
