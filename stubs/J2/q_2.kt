// Stand-in for coil-compose's AsyncImage statics under the shrunk name `J2.q`: b = AsyncImage(model, contentDescription, modifier, ...), taking the compiled call's arguments and defaults mask and handing on to coil's AsyncImage.
package J2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui4.unchecked
import coil.compose.AsyncImage

object q_2 {
    /** AsyncImage(model, contentDescription, modifier, contentScale); a fourth argument that is no ContentScale (null) leaves it at its default. */
    @JvmStatic
    fun b(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: Any?, composer: Composer, changed: Int, default: Int) {
        val block: @Composable () -> Unit = {
            AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier ?: Modifier, contentScale = contentScale as? ContentScale ?: ContentScale.Fit)
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
