// The agreed-load case of R8's merged lifecycle observer app.pelsanex.ui.LifecycleEventDispatcher, moved out whole from
// that file (which stays out of the build: its types 1 and 4 are NavController's and SavedStateRegistry's internals):
// type 3, which fetches the driver's agreed load on each resume (app.dispatch.v0_2's kind 24 registers it).
package app.pelsanex.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bt.barex.feature.list.HomeAgreedLoadViewModel

/**
 * The meaning of target depends on type. A target of the wrong class for its type throws
 * ClassCastException on the first event it receives.
 */
class LifecycleEventDispatcher(val type: Int, val target: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            3 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    (target as HomeAgreedLoadViewModel).prefetchPendingAgreements()
                }
            }
            else -> {}
        }
    }
}
