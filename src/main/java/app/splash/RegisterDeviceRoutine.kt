/*
 * Registers the device through the view model and shows a registering state meanwhile. On success
 * it moves on to the update check, and on failure it stores the error as the new state.
 */
package app.splash

import androidx.fragment.app.F_2
import result.Failure
import result.Success
import com.bt.barex.app.ui.screens.SplashVM

class RegisterDeviceRoutine(private val viewModel: SplashVM) {
    suspend fun run() {
        // One-shot flag: read it and clear it before registering
        val force = F_2.e
        F_2.e = false
        // While this state is set, SplashStateRouter returns without routing.
        viewModel.state = DestinationObjects.registeringDevice
        when (val result = viewModel.registerDevice.register(force)) {
            is Success -> viewModel.checkForUpdates()
            is Failure -> viewModel.state = DeviceRegistrationFailed(result.error)
        }
    }
}
