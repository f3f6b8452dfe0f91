// Stand-in for R8's merged click lambda the decompiler named app.fleet.StateAction (declared nowhere): the app-update screen's store dialog, 23 opens it (the update button), 24 closes it.
package app.fleet

import androidx.compose.runtime.MutableState

class StateAction(private val state: MutableState<Any?>, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            23 -> state.value = true
            24 -> state.value = false
        }
    }
}
