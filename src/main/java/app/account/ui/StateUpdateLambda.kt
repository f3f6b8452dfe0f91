/*
 * Runs a one-argument callback against the f0_2 owner, with branch selecting the action. Branch 0
 * stores a Boolean in q and branch 1 handles a new field value. Every other branch passes event.a
 * to r.b; branch 2 discards the result and returns unit.
 */
package app.account.ui

import J.S_2
import J.f0_2

/** Single-argument callback acting on [stateOwner]; [branch] selects the action. */
class StateUpdateLambda(@JvmField val stateOwner: f0_2, @JvmField val branch: Int) : V6.c_2 {
    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val checked = p1 as Boolean
                stateOwner.q.value = checked
                return I6.G_2.a
            }
            1 -> {
                val fieldValue = p1 as e1.w_2
                val text = fieldValue.a.n
                val owner = stateOwner
                val current = owner.j
                // The reset runs only when the new text differs from j's text; a null j compares
                // the text against null.
                if (text != (current?.n)) {
                    val none = S_2.None
                    owner.k.value = none
                    val flag = owner.t
                    // If t is true, it is cleared and s is left unchanged; otherwise s is set to
                    // false.
                    if ((flag.value as Boolean)) {
                        flag.value = java.lang.Boolean.FALSE
                    } else {
                        val off = java.lang.Boolean.FALSE
                        owner.s.value = off
                    }
                }
                // Both f and e get Z0.L_2.b before u receives the new value.
                val zero = Z0.L_2.b
                owner.f(zero)
                owner.e(zero)
                owner.u.invoke(fieldValue)
                val holder = owner.b
                val handle = holder.a
                // s is called only when holder.a is non-null.
                handle?.s(holder, null)
                return I6.G_2.a
            }
            2 -> {
                val event = p1 as e1.j_2
                stateOwner.r.b(event.a)
                return I6.G_2.a
            }
            else -> {
                val event = p1 as e1.j_2
                // Unlike branch 2, this returns r.b's result as is.
                return stateOwner.r.b(event.a)
            }
        }
    }
}
