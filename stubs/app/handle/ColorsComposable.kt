// Stand-in for R8's merged composable lambda `ColorsComposable` (declared nowhere): kind 7 is the account logout sheet's drag handle, Material's BottomSheetDefaults.DragHandle in the palette's gray.
package app.handle

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.account.AccountColors
import app.ui4.unchecked

@OptIn(ExperimentalMaterial3Api::class)
class ColorsComposable(private val kind: Int, private val colors: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val block: @Composable () -> Unit = {
            when (kind) {
                7 -> BottomSheetDefaults.DragHandle(color = Color((colors as AccountColors).gray400.toULong()))
            }
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
