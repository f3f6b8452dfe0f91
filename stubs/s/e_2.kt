// Stand-in for R8's merged click lambda s.e as app/cargo/ui/CargoSheetContent kind 3 builds it (kind 14): hands the picked store to the listener.
package s

class e_2(private val listener: Function1<*, *>?, @Suppress("UNUSED_PARAMETER") kind: Int, private val store: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (listener as Function1<Any?, Any?>?)?.invoke(store)
    }
}
