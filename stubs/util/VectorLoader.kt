// Stand-in under the decompiler's name `util.VectorLoader` for ImageVector.vectorResource(id) in compiled form.
package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import app.ui4.unchecked

object VectorLoader {
    @JvmStatic fun vectorResource(id: Int, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): ImageVector =
        unchecked<(Composer, Int) -> ImageVector>(@Composable { ImageVector.vectorResource(id) }).invoke(composer, 0)
}
