/*
 * Adapts a delegate callback to the argument a caller supplies, with the mode fixed at
 * construction choosing how. Most modes cast the argument, sometimes pull one field out of it,
 * pass it on and return Unit. Modes 5 and 6 return the delegate's result instead. Modes 8, 9 and
 * 10 are identical, as are 12 and 16, 14 and 15, and 11 and the final branch.
 */
package app.pelsanex.ui

import app.cargo2.LoadCardUiModel
import app.cargo.ui2.MyCargoItem
import vehicleinfo.submit.LoginDestination

class ForwardingCallback(
    private val mode: Int,
    private val delegate: Function1<Any?, Any?>
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (mode) {
            5 -> {
                // The delegate must return an n0.f_2, or the cast throws before the shared update
                // happens.
                val row = delegate.invoke(arg as n0.j_2) as n0.f_2
                val seed = row
                // The read-modify-write of n0.l_2.d runs while holding the lock on n0.l_2.c, so
                // two callers of this mode cannot interleave it.
                synchronized(n0.l_2.c) {
                    n0.l_2.d = n0.l_2.d.m(seed.g())
                }
                return row
            }
            6 -> {
                val id = arg as Long
                // This is the only mode besides 5 that returns what the delegate returns.
                return this.delegate.invoke(id)
            }
            7 -> {
                val pointer = arg as u0.s_2
                // The delegate receives the value of b(), not the argument itself.
                val state = (pointer as u0.t_2).b()
                this.delegate.invoke(state)
                return Unit
            }
            8 -> {
                val destination = arg as LoginDestination
                this.delegate.invoke(destination)
                return Unit
            }
            9 -> {
                val destination = arg as LoginDestination
                this.delegate.invoke(destination)
                return Unit
            }
            10 -> {
                val destination = arg as LoginDestination
                this.delegate.invoke(destination)
                return Unit
            }
            11 -> {
                val item = arg as LoadCardUiModel
                val cargoId = item.cargoId
                this.delegate.invoke(cargoId)
                return Unit
            }
            12 -> {
                val item = arg as MyCargoItem
                this.delegate.invoke(item)
                return Unit
            }
            13 -> {
                val cargo = arg as CallItem
                this.delegate.invoke(cargo)
                return Unit
            }
            14 -> {
                val location = arg as String
                this.delegate.invoke(location)
                return Unit
            }
            15 -> {
                val cargoId = arg as String
                this.delegate.invoke(cargoId)
                return Unit
            }
            16 -> {
                val item = arg as MyCargoItem
                this.delegate.invoke(item)
                return Unit
            }
            else -> {
                // Every mode not listed above lands here, including 0 and 1. A non-LoadCardUiModel
                // argument throws ClassCastException.
                val item = arg as LoadCardUiModel
                val cargoId = item.cargoId
                this.delegate.invoke(cargoId)
                return Unit
            }
        }
    }
}
