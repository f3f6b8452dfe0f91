package app.cargo.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui4.unchecked
import com.bt.barex.R

/**
 * The save-truck sheet's icon (app.cargo2.BottomSheetContent): the truck icon, [size] dp, tinted
 * [tint]. No file holds its body; it draws the home's own truck icon.
 */
class IconContent(private val tint: Long, private val size: Int) : (Any?, Any?) -> Any {
    override fun invoke(composer: Any?, changed: Any?): Any {
        val block: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.ic_vehicle_info_note), null, Modifier.size(size.dp), tint = Color(tint.toULong()))
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
        return Unit
    }
}
