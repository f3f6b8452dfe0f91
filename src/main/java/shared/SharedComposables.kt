package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.navigation.NavController
import analytics.AnalyticsManager

/** Pieces that several screens share: the navigation host's screen tracking and the top bar's back icon. */
object SharedComposables {
    /** Logs a screen_view with the route of every destination the controller reaches, while in composition. */
    @Composable
    fun BindNavigator(navController: NavController, navigator: AnalyticsManager) {
        DisposableEffect(navController, navigator) {
            val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                navigator.logEvent("screen_view", mapOf("screen_name" to destination.route))
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
    }

    @Composable
    fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
