// callbacks.StateCallback, declared nowhere: the bound reference TitledRowContent's kind 2 remembers over a click and a
// MutableState (kind 2 is built by no compiled file): a tap runs the click.
package callbacks

import androidx.compose.runtime.MutableState

class StateCallback(private val onClick: Function0<*>, state: MutableState<*>, @Suppress("UNUSED_PARAMETER") kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(0, state, StateCallback::class.java, "invoke", "invoke()V", 0), () -> Any? {
    override fun invoke(): Any? = onClick()
}
