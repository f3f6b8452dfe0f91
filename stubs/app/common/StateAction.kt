// Stand-in for R8's merged click lambda `StateAction` (declared nowhere): case 22 is the account screen's exit row, which opens the logout confirmation sheet by setting its state to true.
package app.common

import androidx.compose.runtime.MutableState

class StateAction(private val state: MutableState<Any?>, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            22 -> state.value = true
        }
    }
}
