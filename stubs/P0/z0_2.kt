// Stand-ins for Compose UI's composition locals under R8's shrunk names P0.z0 (i = LocalFocusManager)
// and AndroidCompositionLocals (a = LocalConfiguration), handed on to the real locals.
package P0

import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager

object z0_2 {
    @JvmField val i = LocalFocusManager
}

object AndroidCompositionLocals {
    @JvmField val a = LocalConfiguration
}
