package account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import app.fleet.DeviceFlowNavigationAction
import app.fleet.ListNavigationAction
import com.google.crypto.tink.shaded.protobuf.AccountScreens

/**
 * The "account" destination: the first commit's AccountScreens.AccountScreen with the routes it opens
 * (profile data, KYC intro, settings, update). A logout leaves for the splash (which then re-registers
 * the device) with the back stack cleared.
 */
@Composable
internal fun AccountComposable(controller: NavController) {
    val routes = remember(controller) { AccountRoutes(controller) }
    AccountScreens.AccountScreen(
        routes.back, routes.profileData, routes.kycIntro, {}, routes.settings, routes.update, {}, {}, routes.loggedOut,
        false, {}, null, currentComposer, 0, 0,
    )
}

/** The first commit's click handlers the account opens its routes with. */
@Suppress("UNCHECKED_CAST")
private class AccountRoutes(controller: NavController) {
    val back = DeviceFlowNavigationAction(controller, 2) as () -> Unit
    // The account's rows: ListNavigationAction's cases 25, 27, 28 and its default (the update).
    val profileData = ListNavigationAction(controller, 25) as () -> Unit
    val kycIntro = ListNavigationAction(controller, 27) as () -> Unit
    val settings = ListNavigationAction(controller, 28) as () -> Unit
    val update = ListNavigationAction(controller, 29) as () -> Unit
    // ListFeatureEntry's onLoggedOut: the next splash forces a device reset.
    val loggedOut = DeviceFlowNavigationAction(controller, 1) as () -> Unit
}
