/*
 * Continuation frame for a suspending call: resuming stores the value in result, sets the sign bit
 * of label while keeping its lower bits, and re-enters a.a_2.v with this frame.
 */
package app.image

import androidx.lifecycle.q_2
import kotlin.jvm.internal.G_2

class LoadContinuation(
    completion: M6.d_2?
) : O6.c_2(completion) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var ref: G_2? = null

    @JvmField
    var owner: q_2? = null

    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        // Flags the continuation as resumed before re-entering the suspend function.
        label = label or Int.MIN_VALUE
        return a.a_2.v(null, this)
    }
}
