package app.cargo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.pelsanex.ui.PelsaNexScreenContent2
import com.bt.barex.feature.list.myloads.MyLoadsViewModel
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel

/**
 * "my_calls/list": the driver's calls and loads (PelsaNex). A call's status opens its delivery
 * outcome or contact report, a call opens its details, a load opens my cargo details. The tokens
 * other screens leave on this entry ("callStatusRefreshToken", "initialTab", "pendingQuickAction")
 * reload the calls, pick the tab and scroll to a load.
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
        { cargoId -> controller.navigate("home/contact_report?cargoId=$cargoId") },
        { cargoId -> controller.navigate("my_calls/details?cargoId=$cargoId") },
        { tab -> handle["initialTab"] = tab },
        openCargoDetails,
        {},
    )
}
