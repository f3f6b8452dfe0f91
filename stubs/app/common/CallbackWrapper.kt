// Stand-in for R8's merged lambda `app.common.CallbackWrapper` (declared nowhere): the cases that the
// create-cargo graph (CreateCargoRoute) calls, kinds 9 to 18, each the step's cancel handed to the
// screen, which runs the wrapped callback.
package app.common

class CallbackWrapper(private val callback: () -> Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            in 9..18 -> callback()
        }
    }
}
