// Stand-in under the decompiler's name `common.TintedContent` for the case of R8's merged icon content that ModalSheetContent's guide sheet builds for its close button: kind 15, Material's close icon tinted with the packed colour.
package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

class TintedContent(private val color: Long, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val block: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = null, tint = Color(color.toULong())) }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer as Composer, 0)
        return Unit
    }
}
