package shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.analytics.screen.ScreenViewLogger
import analytics.AnalyticsManager

/** Pieces that several screens share: the navigation host's screen tracking and the top bar's back icon. */
object SharedComposables {
    /** Logs a screen_view (ScreenViewLogger) for every destination the controller reaches, while in composition. */
    @Composable
    fun BindNavigator(navController: NavController, navigator: AnalyticsManager) {
        val entry = remember { mutableStateOf<NavBackStackEntry?>(null) }
        DisposableEffect(navController, navigator) {
            val logger = ScreenViewLogger(entry, navigator)
            val listener = NavController.OnDestinationChangedListener { controller, _, _ ->
                entry.value = controller.currentBackStackEntry
                logger.logScreenView()
            }
            navController.addOnDestinationChangedListener(listener)
            onDispose { navController.removeOnDestinationChangedListener(listener) }
        }
    }

    @Composable
    fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
