/*
 * Suspend wrapper that only asks the splash view model to proceed to its destination.
 */
package app.splash

import com.bt.barex.app.ui.screens.SplashVM

class SplashNavigationCoroutine(private val viewModel: SplashVM) {
    suspend fun run() {
        viewModel.proceedToDestination()
    }
}
