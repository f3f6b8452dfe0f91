// Stand-ins for Compose UI's composition locals under their shrunk names: `P0.z0` (CompositionLocalsKt: l haptic feedback, i focus manager, p software keyboard, n layout direction), `P0.V0` (SoftwareKeyboardController) and AndroidCompositionLocals (a = LocalConfiguration), handed on to the real locals.
package P0

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

typealias V0_2 = androidx.compose.ui.platform.SoftwareKeyboardController

object z0_2 {
    @JvmField val l = LocalHapticFeedback
    @JvmField val i = LocalFocusManager
    @JvmField val p = LocalSoftwareKeyboardController
    @JvmField val n = LocalLayoutDirection
}

object AndroidCompositionLocals {
    @JvmField val a = LocalConfiguration
}
