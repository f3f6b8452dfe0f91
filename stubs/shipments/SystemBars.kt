// Stand-in under the decompiler's name `shipments.SystemBars` for the screens' system-bar setup in compiled form; hands on to app.ui.common.ScreenSetupEffect (itself a no-op here).
package shipments

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.common.ScreenSetupEffect
import app.ui4.unchecked

object SystemBars {
    @JvmStatic fun setup(composer: Composer) = unchecked<(Composer, Int) -> Unit>(@Composable { ScreenSetupEffect() }).invoke(composer, 0)
}
