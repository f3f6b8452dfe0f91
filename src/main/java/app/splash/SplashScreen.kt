package app.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.fleet.DeviceFlowNavigationAction
import app.ui4.NavigationHost
import com.bt.barex.R
import com.bt.barex.app.ui.screens.SplashVM
import result.NetworkError

/**
 * The "splash" route: the logo fades in and out (FadeInSequence), then SplashStateRouter leads on
 * from SplashVM's state to log-in, home or the national id step, taking splash off the back stack.
 * An update found, or a failed device registration, shows its sheet over the logo.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SplashScreen(navController: NavController) {
    val viewModel = hiltViewModel<SplashVM>()
    val fadeIn = remember { Animatable(0f) }
    val fadeOut = remember { Animatable(1f) }
    val shouldContinue = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { FadeInSequence(fadeIn, fadeOut, shouldContinue).run() }
    LaunchedEffect(viewModel.state, shouldContinue.value) {
        // The first commit's click handlers: to log in, home or the national id step, taking splash off the back stack.
        @Suppress("UNCHECKED_CAST")
        SplashStateRouter(
            viewModel,
            DeviceFlowNavigationAction(navController, 18) as () -> Unit,
            DeviceFlowNavigationAction(navController, 19) as () -> Unit,
            DeviceFlowNavigationAction(navController, 20) as () -> Unit,
            shouldContinue,
        ).run()
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(
            painterResource(if (isSystemInDarkTheme()) R.drawable.logo_dark else R.drawable.logo_light),
            contentDescription = null,
            modifier = Modifier.alpha(fadeIn.value * fadeOut.value),
        )
    }
    // An update found by the splash's check is offered before it leads on; "later" goes on from there.
    val update = viewModel.state
    if (update is ForceUpdate || update is OptionalUpdate) {
        // The first commit's sheet (ScreenContentLambda kind 0, around CargoSheetContent kind 2): dismissing leaves the app
        // when the update is forced (no "later" then), else it is "remind me later"; the store button opens the store link.
        val force = update is ForceUpdate
        val context = LocalContext.current
        val onStore = remember(context) { MarketOpener(context, 0) }
        val colors = MaterialTheme.colorScheme
        ScreenContentLambda(
            force, context, if (force) null else viewModel::onOptionalUpdateIgnored, NavigationHost(rememberModalBottomSheetState()),
            colors.surface.value.toLong(), colors.onSurface.value.toLong(), colors.onSurfaceVariant.value.toLong(),
            colors.surfaceVariant.value.toLong(), onStore,
        ).invoke(currentComposer, 0)
    }
    // A failed device registration: the first commit's connection-error sheet (ButtonContentLambda, around CargoSheetContent
    // kind 1), whose retry registers again and goes on from there.
    val failed = viewModel.state
    if (failed is DeviceRegistrationFailed) {
        val colors = MaterialTheme.colorScheme
        val message = if (failed.error is NetworkError) "خطا در اتصال به اینترنت" else failed.error.message ?: "خطا در اتصال به اینترنت"
        ButtonContentLambda(
            NavigationHost(rememberModalBottomSheetState()), colors.surface.value.toLong(), colors.onSurface.value.toLong(),
            colors.primary.value.toLong(), message, colors.onSurfaceVariant.value.toLong(), viewModel::retryDeviceRegistration,
            colors.onPrimary.value.toLong(),
        ).invoke(currentComposer, 0)
    }
}
