// Stand-in for R8's merged lambda the decompiler named callbacks.CallbackWrapper (declared nowhere): kind 17, the
// suggested cargos list's card tap, hands the card to the wrapped callback.
package callbacks

class CallbackWrapper(private val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            17 -> callback(item)
        }
    }
}
