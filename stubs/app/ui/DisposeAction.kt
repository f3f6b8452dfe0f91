// What the calls screen's DisposableEffect case of app.ui.ComposeLambda2 (kind 7, ComposeLambda2AppCases.kt) names and
// no file declares: DisposeAction, the compiled onDispose result it
// returns (its kind 1, the one built: the observer comes off the owner's lifecycle).
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class DisposeAction(private val target: Any?, private val kind: Int, private val argument: Any?) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 1) (target as LifecycleOwner).lifecycle.removeObserver(argument as LifecycleObserver)
    }
}
