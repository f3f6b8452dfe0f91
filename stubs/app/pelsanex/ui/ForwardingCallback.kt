// Stand-in for app.pelsanex.ui.ForwardingCallback (R8's merged one-argument callbacks) while its own
// file cannot compile (mode 5 runs Compose snapshot internals, mode 7 pointer-input internals):
// modes 0 and 1, the calls list's item callbacks (CallListItemContent): 0 hands the call on, 1 only
// its cargoId; modes 3 and 4, the loads tab's row callbacks (ItemsListLambda): the load handed on.
package app.pelsanex.ui

import app.cargo.ui2.MyCargoItem

class ForwardingCallback(private val mode: Int, delegate: Function1<*, *>) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    private val delegate = delegate as Function1<Any?, Any?>

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> delegate.invoke(arg as CallItem)
            1 -> delegate.invoke((arg as CallItem).cargoId)
            3, 4 -> delegate.invoke(arg as MyCargoItem)
        }
        return Unit
    }
}
