// Stand-in for app.cargo.ui.FilteredCallsFlow (R8's merged zero-argument lambdas) while its own file cannot compile (most kinds run Compose internals): kind 16 only, the agreed-load sheet's confirm (Loaded runs first, Cancelled runs second, nothing chosen runs neither).
package app.cargo.ui

import androidx.compose.runtime.MutableState
import app.cargo2.LoadState

class FilteredCallsFlow(val first: Any?, val second: Any?, val third: Any?, val mode: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (mode != 16) return
        when ((third as MutableState<*>).value as LoadState?) {
            null -> {}
            LoadState.Loaded -> (first as () -> Any?).invoke()
            LoadState.Cancelled -> (second as () -> Any?).invoke()
        }
    }
}
