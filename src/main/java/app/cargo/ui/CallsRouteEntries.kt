package app.cargo.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.model.AgreementStatus
import app.navigation.CallDetailsClickHandlers
import app.pelsanex.ui.ButtonColors
import app.pelsanex.ui.CallDetailsUiState
import app.pelsanex.ui.DeliveryOutcomeScreen
import app.pelsanex.ui.PelsaNexScreenContent2
import app.snackbar.rememberSnackbarController
import com.bt.barex.R
import com.bt.barex.feature.list.pelsanex.CallDetailsViewModel
import theme.LocalThemeState
import theme.ThemeMode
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
        { cargoId -> controller.navigate("my_calls/details?cargoId=$cargoId&result=&status=&time=") },
        { tab -> handle["initialTab"] = tab },
        openCargoDetails,
        {},
    )
}

/**
 * "my_calls/details?cargoId=&result=&status=&time=": one call's cargo. The route's result stands
 * until the cargo's own engagement arrives; a new "callDetailsRefreshToken" on this entry reloads
 * it. The status row opens the delivery outcome (openDeliveryOutcome) or the contact report.
 */
@Composable
fun CargoDetailsComposable(controller: NavController, openDeliveryOutcome: (String) -> Unit) {
    val entry = LocalViewModelStoreOwner.current as NavBackStackEntry
    val cargoId = entry.arguments?.getString("cargoId")
    val routeResult = AgreementStatus.resolve(null, null, entry.arguments?.getString("result"))
    val status = entry.arguments?.getString("status").orEmpty()
    val time = entry.arguments?.getString("time")
    val viewModel: CallDetailsViewModel = hiltViewModel()
    val uiState = remember(viewModel) { mutableStateOf(CallDetailsUiState()) }
    LaunchedEffect(viewModel) { viewModel.state.collect { uiState.value = it } }
    val refreshToken = entry.savedStateHandle.getStateFlow("callDetailsRefreshToken", 0L).collectAsState()
    LaunchedEffect(cargoId, refreshToken.value) { viewModel.load(cargoId, force = refreshToken.value > 0L) }

    val isDark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    val colors = remember(isDark) { ButtonColors(isDark) }
    val background = Color(colors.primaryColor.toULong())
    val surface = Color(colors.secondaryColor.toULong())
    val onSurface = Color(colors.tertiaryColor.toULong())
    val accent = Color(colors.surfaceColor.toULong())
    val outline = Color(colors.outlineColor.toULong())
    val cargo = uiState.value.cargo
    val engagement = cargo?.driverEngagement
    val clickHandlers = remember(controller) {
        CallDetailsClickHandlers { id -> controller.navigate("home/contact_report?cargoId=${id.orEmpty()}") }
    }
    val route = cargo?.route
    DeliveryOutcomeScreen(
        background, onSurface, rememberSnackbarController(),
        stringResource(R.string.pelsanex_details_title),
        { controller.popBackStack() },
        onSurface, outline, cargo, surface, accent,
        cargo?.contactPhone.orEmpty(), LocalContext.current,
        engagement?.deliveryOutcome, clickHandlers, cargoId, rememberScrollState(),
        uiState.value.error?.let { it.message ?: stringResource(R.string.pelsanex_load_error) },
        onSurface, onSurface, outline, accent, outline,
        listOfNotNull(route?.originProvinceName, route?.originCityName).joinToString(" - "),
        listOfNotNull(route?.destinationProvinceName, route?.destinationCityName).joinToString(" - "),
        cargo?.commodityName.orEmpty(),
        cargo?.distanceText.orEmpty(),
        onSurface,
        LocalConfiguration.current.screenWidthDp >= 400,
        stringResource(R.string.pelsanex_call_result), status, time, accent,
        cargo?.lastDriverContactSummary,
        cargo?.description,
        engagement,
        engagement?.callResultText,
        routeResult,
        uiState,
        null,
        openDeliveryOutcome,
        remember { mutableStateOf(false) },
    )
}
