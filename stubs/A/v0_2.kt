// Stand-in for R8's merged effect result `A.v0_2` (declared in no file), the case the built files make: kind 15, what
// app.dispatch.v0_2's kind 24 (the results page's agreed-load effect) hands back; its disposal takes that effect's
// lifecycle observer off the owner again.
package A

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class v0_2(private val source: Any?, private val kind: Int, private val argument: Any?) : DisposableEffectResult {
    override fun dispose() {
        (source as LifecycleOwner).lifecycle.removeObserver(argument as LifecycleObserver)
    }
}
