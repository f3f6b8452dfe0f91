/*
 * Routes lifecycle events to one of three targets chosen by type: an F_2 for 1, a plain event
 * callback for 2, and an a_2 for any other value, including 0.
 */
package app.pelsanex.ui

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.F_2
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel
import app.state.restore.a_2

class LifecycleEventDispatcher(val type: Int, val target: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (type) {
            1 -> {
                val navController = target as F_2
                // s is updated before any entry. Entries are updated only when c is non-null, and
                // toList() copies g, so the loop does not iterate g itself while each entry's i()
                // runs.
                navController.s = event.targetState
                if (navController.c != null) {
                    for (entry in navController.g.toList()) {
                        entry.p = event.targetState
                        entry.i()
                    }
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onEvent = target as (Lifecycle.Event) -> Any?
                onEvent(event)
            }
            else -> {
                val observer = target as a_2
                when (event) {
                    Lifecycle.Event.ON_START -> observer.h = true
                    // Only start and stop change h; all other events leave it as it was.
                    Lifecycle.Event.ON_STOP -> observer.h = false
                    else -> {}
                }
            }
        }
    }
}
