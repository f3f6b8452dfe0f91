// Stand-in under the decompiler's name `res.ResourceIcons`: painterResource(id) in compiled form and the cached Outlined.Public vector the error card builds once.
package res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import app.ui4.unchecked

object ResourceIcons {
    @JvmField var publicIcon: ImageVector? = null

    @JvmStatic fun painterResource(id: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): Painter =
        unchecked<(Composer, Int) -> Painter>(@Composable { painterResource(id) }).invoke(composer, 0)
}
