// Stand-in for foundation-text's internal DefaultCursorHandle under R8's shrunk name J.e (app/fleet/SummaryLambda
// variant 1 is foundation-text's CursorHandle, which R8 merged in; the library draws its own handle, and no app file
// builds that variant): b(modifier, composer, changed, mask) lays out an empty box in the modifier's place (mask bit 0: no modifier).
package J

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.unchecked

object e_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: Modifier?, composer: Composer, changed: Int, mask: Int) {
        val block: @Composable () -> Unit = {
            Box(if (mask and 1 != 0) Modifier else modifier ?: Modifier)
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
