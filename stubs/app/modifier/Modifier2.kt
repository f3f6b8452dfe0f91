// Stand-in under the decompiler's name `app.modifier.Modifier2`: base is the empty Modifier (the
// companion), as the compiled button contents start their modifier chains from it.
package app.modifier

import androidx.compose.ui.Modifier

object Modifier2 {
    @JvmField val base: Modifier = Modifier
}
