/*
 * Runs the splash start-up step: sets the state to registering, then registers the device. On
 * success it checks for updates; on failure it stores the error as the new state.
 */
package app.splash

import result.Failure
import result.Success
import com.bt.barex.app.ui.screens.SplashVM

class SplashInitCoroutine(private val viewModel: SplashVM) {
    suspend fun run() {
        viewModel.state = DestinationObjects.registeringDevice

        when (val result = viewModel.registerDevice.register(false)) {
            is Success -> viewModel.checkForUpdates()
            is Failure -> viewModel.state = DeviceRegistrationFailed(result.error)
        }
    }
}
