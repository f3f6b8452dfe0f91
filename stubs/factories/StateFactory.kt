// Stand-in under the decompiler's name `factories.StateFactory` for R8's merged initial-state lambda: kind 26 is the account screen's logout dialog flag, mutableStateOf(false).
package factories

import androidx.compose.runtime.mutableStateOf

class StateFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(false)
}
