// The app's cases of R8's merged lifecycle observer app.pelsanex.ui.LifecycleEventDispatcher, moved out whole from that
// file (which stays out of the build: its types 1 and 4 are NavController's and SavedStateRegistry's internals):
// type 0, the calls screen's refresh on resume (ComposeLambda2 kind 7 adds it to the screen's lifecycle), and
// type 3, which fetches the driver's agreed load on each resume (app.dispatch.v0_2's kind 24 registers it).
package app.pelsanex.ui

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bt.barex.feature.list.HomeAgreedLoadViewModel
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel

/**
 * The meaning of target depends on type. A target of the wrong class for its type throws
 * ClassCastException on the first event it receives.
 */
class LifecycleEventDispatcher(val type: Int, val target: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            0 -> {
                // Only ON_RESUME is handled here, and the refresh runs only when
                // consumeRefreshOnBack() returns true.
                if (event == Lifecycle.Event.ON_RESUME) {
                    val vm = target as PelsaNexViewModel
                    if (vm.consumeRefreshOnBack()) {
                        Log.d("PelsaNexScreen", "ON_RESUME: Fallback refresh triggered")
                        vm.invalidateAndRefresh()
                    }
                }
            }
            3 -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    (target as HomeAgreedLoadViewModel).prefetchPendingAgreements()
                }
            }
            else -> {}
        }
    }
}
