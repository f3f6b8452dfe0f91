package app.splash

import app.result.Result
import com.bt.barex.app.ui.screens.SplashVM

class SplashInitCoroutine(private val viewModel: SplashVM) {
    suspend fun run() {
        viewModel.setState(ShowMessageEvent.Loading)

        // Update check runs only after device registration succeeds; failure ends in an error
        // state.
        when (val result = viewModel.registerDevice.register(false)) {
            is Result.Success -> viewModel.checkForUpdates()
            is Result.Failure -> viewModel.setState(SplashState.DeviceRegistrationFailed(result.error))
        }
    }
}
