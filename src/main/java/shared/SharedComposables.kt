package shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.graphics.Color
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

    /**
     * IconActionButton, as CargoDetailAction (kind 1) restarts it: no file holds its body, so it is written from
     * that caller, a plain outlined button with [icon] and [label] in the packed colours, tappable while [enabled].
     */
    @Composable
    @JvmStatic
    fun IconActionButton(onClick: () -> Unit, containerColor: Long, contentColor: Long, borderColor: Long, icon: ImageVector, label: String, enabled: Boolean) {
        OutlinedButton(
            onClick = onClick,
            enabled = enabled,
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color(containerColor.toULong()),
                contentColor = Color(contentColor.toULong()),
            ),
            border = BorderStroke(1.dp, Color(borderColor.toULong())),
        ) {
            Icon(icon, contentDescription = null)
            Text(label)
        }
    }
}
