/*
 * Builds the main activity's Compose UI as three nested layers chosen by index. The outermost
 * layer sets right-to-left layout direction and provides the activity's analytics manager, then
 * recurses with index 1, which wraps index 0 in AppTheme. Index 0 collects the navigation command
 * and a connectivity flow, computes a top padding, and hands them to MainScreenContent inside a
 * full-size Surface. Entering with index 0 directly skips the theme and the provided locals.
 */
package app.splash

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.LocalAnalyticsManager
import app.cargo.CargoUiEvent
import app.ui3.ScreenComposables
import app.overlay.OverlayState
import theme.AppTheme
import com.bt.barex.app.ui.screens.MainActivity

/**
 * Content of the main activity; [index] selects the screen body (0), the themed wrapper (1)
 * or the outermost wrapper providing the composition locals (otherwise).
 */
class MainActivityContent(
    private val index: Int,
    private val activity: MainActivity
) {
    @Composable
    fun Content() {
        when (index) {
            0 -> {
                ScreenComposables.SystemBarsColorEffect()
                // Reading value here subscribes this composition to the command flow, so each new
                // command recomposes the body; a null command passes through the nullable cast.
                val commandState = activity.navigationViewModel.command.collectAsState().value as CargoUiEvent?
                val connectivityChecker = activity.lazyInit.value

                // Keyed on the checker, so the connectivity flow is built once and rebuilt only if
                // a different checker instance appears; the initial value true counts the app as
                // online until the flow's first emission.
                val isAppOnline = remember(connectivityChecker) {
                    connectivityChecker.observeConnectivity()
                }.collectAsStateWithLifecycle(initialValue = true)

                // No top inset while an overlay is shown; otherwise keep clear of the top window inset.
                val leftPadding = if (OverlayState.current.value != null) {
                    0.dp
                } else {
                    val insetsHolder = WindowInsets.statusBars
                    val density = LocalDensity.current
                    // getTop returns pixels and toDp converts them with the current density. For
                    // example, at density 2.0 a 48 px inset becomes 24 dp, plus 1 gives 25 dp.
                    1.dp + with(density) { insetsHolder.getTop(density).toDp() }
                }

                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // MainScreenContent applies leftPadding as top padding. isAppOnline is passed
                    // as a State rather than a value, so the button reads it inside its own
                    // composition.
                    MainScreenContent(leftPadding, activity, commandState, isAppOnline).Content()
                }
            }

            1 -> {
                AppTheme {
                    MainActivityContent(0, activity).Content()
                }
            }

            else -> {
                // Both locals reach everything below, including the theme layer and the screen
                // body.
                CompositionLocalProvider(
                    LocalLayoutDirection provides LayoutDirection.Rtl,
                    LocalAnalyticsManager provides activity.analyticsManager
                ) {
                    MainActivityContent(1, activity).Content()
                }
            }
        }

    }
}
