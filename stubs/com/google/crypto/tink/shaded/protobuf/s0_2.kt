// Stand-in for a merged static class (R8 put Compose's TextUnit helpers beside protobuf code under this name): u(value) = value.sp, handed on to the real TextUnit API.
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object s0_2 {
    @JvmStatic fun u(value: Int): TextUnit = value.sp
}
