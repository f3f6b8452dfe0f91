/*
 * Wraps onAction as one (Any?) -> Any? callback whose behaviour is fixed by the index given at
 * construction. Each branch first casts p1 to the type it expects, so a wrong argument type throws
 * before onAction runs. It then returns Unit or a value taken from onAction. Indexes 0, 1 and 2
 * behave the same.
 */
package app.cargo.ui

import app.effects.DisposeCallback

class CallbackAdapter(private val onAction: () -> Any?, private val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val r1: Any?
        when (index) {
            0 -> {
                p1 as Boolean
                onAction.invoke()
                r1 = Unit
            }
            1 -> {
                p1 as Boolean
                onAction.invoke()
                r1 = Unit
            }
            2 -> {
                p1 as Boolean
                onAction.invoke()
                r1 = Unit
            }
            3 -> {
                val density = p1 as l1.c_2
                val minHeight = onAction.invoke() as v0.b_2
                r1 = minHeight
            }
            // Index 4 converts the lambda result through Number, so an Int 3 reaches a as 3.0f.
            4 -> {
                (p1 as w0.I_2).a((onAction.invoke() as Number).toFloat())
                r1 = Unit
            }
            5 -> {
                val throwable = p1 as Throwable
                onAction.invoke()
                r1 = Unit
            }
            6 -> {
                val item = p1 as v0.b_2
                onAction.invoke()
                r1 = Unit
            }
            7 -> {
                p1 as Float
                r1 = (onAction.invoke() as Number).toFloat()
            }
            else -> {
                // Any index outside 0 to 7 lands here: onAction is wrapped in a DisposeCallback
                // with 14 and is not called.
                val scope = p1 as app.dispatch.I_2
                r1 = DisposeCallback(14, onAction)
            }
        }
        return r1
    }
}
