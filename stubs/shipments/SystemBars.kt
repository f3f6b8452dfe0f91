// Stand-in under the decompiler's name `shipments.SystemBars` for the screens' system-bar setup in compiled form; hands on to the first commit's ScreenComposables.SystemBarsColorEffect (through WindowStatusBarEffect, its compiled name).
package shipments

import androidx.compose.runtime.Composer
import app.ui3.ScreenComposables

object SystemBars {
    @JvmStatic fun setup(composer: Composer) = ScreenComposables.WindowStatusBarEffect(0, composer)
}
