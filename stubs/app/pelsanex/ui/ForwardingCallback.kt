// Stand-in for app.pelsanex.ui.ForwardingCallback (R8's merged one-argument callbacks) while its own
// file cannot compile (mode 5 runs Compose snapshot internals, mode 7 pointer-input internals):
// modes 0 and 1 only, the calls list's item callbacks (CallListItemContent): 0 hands the call on,
// 1 only its cargoId.
package app.pelsanex.ui

class ForwardingCallback(private val mode: Int, private val delegate: Function1<Any?, Any?>) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val cargo = arg as CallItem
        when (mode) {
            0 -> delegate.invoke(cargo)
            1 -> delegate.invoke(cargo.cargoId)
        }
        return Unit
    }
}
