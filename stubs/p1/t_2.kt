// Stand-in for Compose UI's DialogProperties under its shrunk name `p1.t` as compiled code builds it (`new t(mask)`: the set bits of the mask leave every property at its default); `properties` is the real DialogProperties that c6.a_2.d hands on.
package p1

import androidx.compose.ui.window.DialogProperties

class t_2(@Suppress("UNUSED_PARAMETER") defaults: Int) {
    val properties = DialogProperties()
}
