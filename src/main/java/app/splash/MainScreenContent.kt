/*
 * Lays out the screen body in a full-size Box pushed down by the given top padding. The navigation
 * host fills the Box, and the animated button is drawn after it, so it sits on top, centered near
 * the top edge. Navigation commands, the consume callback and session navigation events all come
 * from the activity.
 */
package app.splash

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.cargo.CargoUiEvent
import app.ui3.ScreenComposables
import com.bt.barex.app.ui.screens.MainActivity

/**
 * Screen body: feature navigation graph with a network warning overlay on top.
 */
class MainScreenContent(
    val padding: Dp,
    private val activity: MainActivity,
    private val drawerState: CargoUiEvent?,
    private val isFabVisible: State<Boolean>
) {
    @Composable
    fun Content() {
        Box(
            modifier = Modifier.fillMaxSize().padding(top = padding),
            contentAlignment = Alignment.TopStart
        ) {
            // The current command goes in as drawerState, and consumeCommand is passed as a
            // callback. The host starts at the splash route.
            ScreenComposables.AppNavHost(
                activity.featureEntries,
                activity.analyticsManager,
                startDestination = "splash",
                drawerState,
                activity.navigationViewModel::consumeCommand,
                activity.sessionNavigator.navigationEvents
            )
            // isHidden takes the connectivity state as is, so the button hides while the app is
            // online (true) and shows when it is offline. Tapping it opens network settings.
            ScreenComposables.AnimatedActionButton(
                onClick = activity::openNetworkSettings,
                isHidden = isFabVisible.value,
                modifier = Modifier.align(Alignment.TopCenter).padding(start = 16.dp, top = 56.dp, end = 16.dp)
            )
        }
    }
}
