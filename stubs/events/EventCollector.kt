// Stand-in for R8's merged FlowCollector the decompiler named events.EventCollector (declared nowhere), the kind the
// account screen's event collector (app.account.collectAccountEvents) uses: 15, an account event (the logout) closes the
// dialog whose state it holds, then hands on to the screen's callback.
package events

import androidx.compose.runtime.MutableState
import app.ui4.unchecked
import kotlinx.coroutines.flow.FlowCollector

class EventCollector(private val onEvent: () -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int, private val state: MutableState<*>) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        unchecked<MutableState<Any?>>(state).value = false
        onEvent()
    }
}
