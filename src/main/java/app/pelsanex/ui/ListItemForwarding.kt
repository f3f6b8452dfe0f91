package app.pelsanex.ui

import app.cargo.ui2.MyCargoItem

/**
 * Modes 0-4 of R8's merged one-argument callbacks ForwardingCallback (app/pelsanex/ui/ForwardingCallback.kt, left out:
 * mode 5 runs Compose snapshot internals, 7 pointer-input internals), moved whole: 0 and 1 the calls list item's
 * callbacks (CallListItemContent: the call handed on, or only its cargoId), 2 the same as 1, 3 and 4 the loads tab
 * row's (ItemsListLambda: the load handed on). An argument of the wrong type throws ClassCastException.
 */
class ListItemForwarding(
    private val mode: Int,
    delegate: Function1<*, *>
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    private val delegate = delegate as Function1<Any?, Any?>

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val cargo = arg as CallItem
                this.delegate.invoke(cargo)
                return Unit
            }
            1 -> {
                val cargo = arg as CallItem
                val cargoId = cargo.cargoId
                this.delegate.invoke(cargoId)
                return Unit
            }
            2 -> {
                val cargo = arg as CallItem
                val cargoId = cargo.cargoId
                this.delegate.invoke(cargoId)
                return Unit
            }
            3 -> {
                val item = arg as MyCargoItem
                this.delegate.invoke(item)
                return Unit
            }
            4 -> {
                val item = arg as MyCargoItem
                this.delegate.invoke(item)
                return Unit
            }
        }
        return Unit
    }
}
