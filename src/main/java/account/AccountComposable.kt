package account

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavController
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

private class AccountRoutes(controller: NavController) {
    val back: () -> Unit = { controller.popBackStack() }
    val profileData: () -> Unit = { controller.navigate("account/profile_data") }
    val kycIntro: () -> Unit = { controller.navigate("account/kyc_intro") }
    val settings: () -> Unit = { controller.navigate("account/settings") }
    val update: () -> Unit = { controller.navigate("account/update") }
    val loggedOut: () -> Unit = {
        // As ListFeatureEntry's onLoggedOut: the next splash forces a device reset.
        androidx.fragment.app.F_2.e = true
        controller.navigate("splash") { popUpTo(0) { inclusive = true } }
    }
}
