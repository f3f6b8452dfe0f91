package app.cargo.ui

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.client.ComposeViewHelpers
import app.model.AgreementStatus
import app.pelsanex.ui.PelsaNexScreenContent2
import com.bt.barex.feature.list.myloads.MyLoadsViewModel
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel

/**
 * "my_calls/list": the driver's calls and loads (PelsaNex). A call's status opens its delivery
 * outcome or contact report, a call opens its details, a load opens my cargo details and its edit the create-cargo
 * form in edit mode. The tokens
 * other screens leave on this entry ("callStatusRefreshToken", "initialTab", "pendingQuickAction")
 * reload the calls, pick the tab and scroll to a load. The list's handlers are the first commit's NavigationActionHandler
 * kinds 2-7 (this screen's block); [openCargoDetails], which ListFeatureEntry hands by id, has no use here: the open is
 * kind 4 on the load itself (the same route, its id encoded).
 */
@Composable
fun CreateCargoComposable(
    navigateBack: () -> Unit,
    controller: NavController,
    openDeliveryOutcome: (String) -> Unit,
    openCargoDetails: (String) -> Unit,
) {
    val handle = (LocalViewModelStoreOwner.current as NavBackStackEntry).savedStateHandle
    val callsViewModel: PelsaNexViewModel = hiltViewModel()
    val loadsViewModel: MyLoadsViewModel = hiltViewModel()
    val refreshToken = handle.getStateFlow("callStatusRefreshToken", 0L).collectAsState()
    val initialTab = handle.getStateFlow("initialTab", 0).collectAsState()
    val pendingQuickAction = handle.getStateFlow<String?>("pendingQuickAction", null).collectAsState()
    PelsaNexScreenContent2(
        callsViewModel,
        loadsViewModel,
        initialTab.value,
        pendingQuickAction.value,
        { handle["pendingQuickAction"] = null },
        refreshToken.value,
        navigateBack,
        openDeliveryOutcome,
        { cargoId -> controller.navigate("home/contact_report?cargoId=${Uri.encode(cargoId)}") },
        { cargoId -> controller.navigate("my_calls/details?cargoId=${Uri.encode(cargoId)}&result=&status=&time=") },
        { tab -> handle["initialTab"] = tab },
        // A load's open: NavigationActionHandler kind 4 takes the MyCargoItem the card hands on (home/my_cargo_details).
        app.ui4.unchecked(NavigationActionHandler(controller, 4)),
        // A load's edit: NavigationActionHandler kind 7 takes the MyCargoItem the card hands on (create_cargo/root in edit mode).
        app.ui4.unchecked(NavigationActionHandler(controller, 7)),
    )
}

/**
 * "my_calls/details?cargoId=&result=&status=&time=": the route entry that ListFeatureEntry names, handing the
 * route's values and the "callDetailsRefreshToken" on this entry to the call details screen
 * (ComposeViewHelpers.CallDetailsScreen). Going back leaves the token on the previous entry as
 * "callStatusRefreshToken" first, because previousBackStackEntry changes once this entry is removed. The screen
 * opens the delivery outcome through the list's [openDeliveryOutcome] and the contact report through
 * NavigationActionHandler kind 6 (kinds 8, 13 and 15 are the same route), the one handler the screen's restart
 * (CallDetailsLambda) holds: its status row (MultiActionLambda's tag 0) and its contact button (ContentLambda3,
 * CargoUiAction kind 1) send a call without a delivery outcome there.
 */
@Composable
fun CargoDetailsComposable(controller: NavController, openDeliveryOutcome: (String) -> Unit) {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val refreshToken = entry.savedStateHandle.getStateFlow("callDetailsRefreshToken", 0L).collectAsState()
    ComposeViewHelpers.CallDetailsScreen(
        entry.arguments?.getString("cargoId"),
        // As the first commit's call-details entry (CargoDetailsComposable.kt) reads it: a missing or unknown name is UNKNOWN.
        runCatching { AgreementStatus.valueOf(entry.arguments?.getString("result") ?: AgreementStatus.UNKNOWN.name) }
            .getOrDefault(AgreementStatus.UNKNOWN),
        entry.arguments?.getString("status").orEmpty(),
        entry.arguments?.getString("time"),
        refreshToken.value,
        {
            controller.previousBackStackEntry?.savedStateHandle?.set("callStatusRefreshToken", refreshToken.value)
            controller.popBackStack()
        },
        NavigationActionHandler(controller, 6),
        openDeliveryOutcome,
        null,
        null,
        currentComposer,
        0,
    )
}
