/*
 * Waits briefly and then calls one of three navigation callbacks, chosen by the view model's
 * current state. It does nothing while shouldContinue is false, or while the state is still
 * initial or registeringDevice. Any state other than signedOut, signedIn or nationalIdMissing
 * calls no callback.
 */
package app.splash

import androidx.compose.runtime.MutableState
import com.bt.barex.app.ui.screens.SplashVM
import kotlinx.coroutines.delay

class SplashStateRouter(
    private val viewModel: SplashVM,
    private val onFirstRoute: () -> Unit,
    private val onSecondRoute: () -> Unit,
    private val onThirdRoute: () -> Unit,
    private val shouldContinue: MutableState<Boolean>
) {
    suspend fun run() {
        if (!shouldContinue.value) return

        if (viewModel.state == DestinationObjects.initial || viewModel.state == DestinationObjects.registeringDevice) return

        // The state is read again after this delay, so a change made during the 400 ms decides the
        // route.
        delay(400)

        val state = viewModel.state
        if (state == DestinationObjects.signedOut) {
            onFirstRoute()
        } else if (state == DestinationObjects.signedIn) {
            onSecondRoute()
        } else if (state == DestinationObjects.nationalIdMissing) {
            onThirdRoute()
        }
    }
}
