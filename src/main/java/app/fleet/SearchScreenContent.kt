/*
 * Shows one step of a search flow at a time, chosen by a shared route string: an origin province
 * picker, a destination province picker, the main search scaffold, a vehicle type list and a
 * vehicle details page. All page state lives in MutableState holders passed in by the caller. Each
 * page builds remembered action objects that capture those holders, most of them route, so moving
 * between pages comes down to a change of route.value. After the page, a location access sheet and
 * a location settings sheet are drawn on top whenever their show flags are true.
 */
package app.fleet

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel as viewModel
import app.actions.DetailsConfirmAction
import app.actions.DetailsSelectAction
import app.actions.ListUpdateAction
import app.actions.SelectionAction
import app.actions.StateAction
import app.callbacks.StateResetAction
import app.cargo.detail.CargoDetailComponents
import androidx.compose.material3.SnackbarHostState
import androidx.activity.result.ActivityResultLauncher
import app.messages.MessageHost
import app.pickers.ProvincePickerScreen
import app.pickers.VehiclePickerScreen
import com.bt.barex.feature.list.MyLoadsViewModel
import com.bt.barex.feature.list.ProvincePickerViewModel
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.IntentSenderRequest

/**
 * Holds no state of its own; every MutableState here is shared with whoever built the instance, so
 * writes made through the actions below are seen by the caller and the other way round.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SearchScreenContent(
    val backgroundColor: Color,
    val contentColor: Color,
    val route: MutableState<String>,
    val myLoadsViewModel: MyLoadsViewModel,
    val truckTypeId: MutableState<String>,
    val locationSheetState: SheetState,
    val isDark: Boolean,
    val coroutineScope: CoroutineScope,
    val permissionLauncher: ActivityResultLauncher<IntentSenderRequest>,
    val settingsSheetState: SheetState,
    val context: Context,
    val primaryColor: Long,
    val onExit: () -> Unit,
    val snackbarHostState: SnackbarHostState,
    val accentColor: Long,
    val title: String,
    val fieldColor: Long,
    val hintColor: Long,
    val onSearch: (Any?, Any?, Any?) -> Unit,
    val originState: MutableState<*>,
    val destinationState: MutableState<*>,
    val vehicleTypes: MutableState<List<String>>,
    val showProgress: MutableState<Boolean>,
    val locationRequested: MutableState<*>,
    val statusMessage: MutableState<*>,
    val hasLocationPermission: MutableState<*>,
    val showLocationSheet: MutableState<Boolean>,
    val locationEnabled: MutableState<*>,
    val showSettingsSheet: MutableState<Boolean>,
    val permissionDenied: MutableState<*>
) {

    /**
     * The composable operator lets an instance be called like a function inside composition;
     * reading route.value here subscribes to it, so a route change recomposes and swaps the page,
     * while an unmatched route draws no page but still lets the sheets appear.
     */
    @Composable
    operator fun invoke() {
        // The current route decides which page is shown
        when (route.value) {
            "origin" -> {
                // The explicit key gives this picker its own ViewModel instance, separate from the
                // destination picker's differently keyed one, so query text and results never leak
                // between the two pages.
                val provincePickerViewModel = viewModel<ProvincePickerViewModel>(key = "search_screen_origin_picker")
                // The State is kept and read later at the picker call, so only code that reads
                // uiState.value recomposes on a new emission.
                val uiState = provincePickerViewModel.uiState.collectAsState()
                Box(Modifier.fillMaxSize()) {
                    // Remembering the method reference keyed on the ViewModel keeps the lambda
                    // identity stable across recompositions, and it is rebuilt only when a
                    // different ViewModel instance is supplied.
                    val onQueryChanged = remember(provincePickerViewModel) { provincePickerViewModel::onQueryChanged }
                    val onRetry = remember(provincePickerViewModel) { provincePickerViewModel::refreshProvinces }
                    val onDismiss = remember(provincePickerViewModel, route) {
                        PickerDismissAction(provincePickerViewModel, route, 0)
                    }
                    // originState is captured but is not a remember key, so if the caller passes a
                    // new holder, this action keeps the old one until myLoadsViewModel, the picker
                    // ViewModel or route changes.
                    val onProvinceSelected = remember(myLoadsViewModel, provincePickerViewModel, route) {
                        ProvinceSelectAction(myLoadsViewModel, provincePickerViewModel, originState, route, 1)
                    }
                    // Keyed only on context, so the five location holders it captures are the ones
                    // from the composition in which it was first created.
                    val onOriginAction = remember(context) {
                        StateResetAction(
                            context,
                            locationRequested,
                            statusMessage,
                            hasLocationPermission,
                            showLocationSheet,
                            locationEnabled,
                            2
                        )
                    }
                    // The origin page passes onOriginAction and no destination action; the
                    // destination page below does the reverse.
                    ProvincePickerScreen(
                        "\u0645\u0628\u062f\u0623",
                        uiState.value,
                        "\u0645\u0628\u062f\u0623 \u062e\u0648\u062f \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f",
                        false,
                        true,
                        onDismiss = onDismiss,
                        onQueryChange = onQueryChanged,
                        onProvinceSelected = onProvinceSelected,
                        onOriginAction = onOriginAction,
                        onRetry = onRetry
                    )
                    // Drawn after the picker inside the same Box, so messages appear above it, 61
                    // dp from the top and inset 16 dp on each side.
                    MessageHost(
                        snackbarHostState,
                        Modifier
                            .align(Alignment.TopCenter)
                            .padding(top = 56.dp + 5.dp)
                            .padding(horizontal = 16.dp)
                    )
                    // Drawn last in the Box, so while showProgress is true the loading card covers
                    // both the picker and the messages.
                    if (showProgress.value) {
                        LocationScreens.LocationLoadingCard(backgroundColor, contentColor, accentColor)
                    }
                }
            }
            "dest" -> {
                // Reading .value right away means this whole branch recomposes on every uiState
                // emission, not just the picker call.
                val provincePickerViewModel = viewModel<ProvincePickerViewModel>(key = "search_screen_destination_picker")
                val uiState = provincePickerViewModel.uiState.collectAsState().value
                val onQueryChanged = remember(provincePickerViewModel) { provincePickerViewModel::onQueryChanged }
                val onRetry = remember(provincePickerViewModel) { provincePickerViewModel::refreshProvinces }
                val onDismiss = remember(provincePickerViewModel, route) {
                    PickerDismissAction(provincePickerViewModel, route, 1)
                }
                val onProvinceSelected = remember(myLoadsViewModel, provincePickerViewModel, route) {
                    // Same shape as the origin selection action but writes through
                    // destinationState; that holder is likewise not a remember key.
                    ProvinceSelectAction(myLoadsViewModel, provincePickerViewModel, destinationState, route, 0)
                }
                val onDestinationAction = remember(myLoadsViewModel, provincePickerViewModel, route) {
                    SelectionAction(myLoadsViewModel, provincePickerViewModel, destinationState, route, 4)
                }
                // Unlike the origin page, this page has no message host and no loading card, and
                // its arguments are passed mostly by position.
                ProvincePickerScreen(
                    "\u0645\u0642\u0635\u062f",
                    uiState,
                    "\u0645\u0642\u0635\u062f \u062e\u0648\u062f \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f",
                    true,
                    false,
                    true,
                    onDismiss,
                    onQueryChanged,
                    onProvinceSelected,
                    onDestinationAction = onDestinationAction,
                    onRetry = onRetry
                )
            }
            "main" -> {
                // The Scaffold's inner padding is handed to SearchMainContent so the content sits
                // below the top bar, and the content receives the same origin, destination and
                // vehicle holders that the other pages write into, so their selections show up
                // here.
                Scaffold(
                    topBar = { SearchTopBar(primaryColor, onExit, contentColor) },
                    containerColor = backgroundColor,
                    contentColor = contentColor
                ) { padding ->
                    SearchMainContent(
                        padding,
                        snackbarHostState,
                        backgroundColor,
                        contentColor,
                        accentColor,
                        title,
                        route,
                        fieldColor,
                        hintColor,
                        primaryColor,
                        isDark,
                        myLoadsViewModel,
                        onSearch,
                        originState,
                        destinationState,
                        vehicleTypes,
                        showProgress
                    )
                }
            }
            "vehicle" -> {
                // Requested without a key, as on the details page, so both vehicle pages in the
                // same store owner get one shared ViewModel and see the same catalog.
                val vehicleFilterVm = viewModel<VehicleFilterViewModel>()
                val vehicleCatalog = vehicleFilterVm.vehicleCatalog.collectAsState().value
                val selection = vehicleTypes.value
                val onBack = remember(route) { StateAction(route, 24) }
                // Captures truckTypeId and route; the remember keys match what it captures, so a
                // new holder for either rebuilds it.
                val onVehicleSelected = remember(truckTypeId, route) { VehicleSelectAction(truckTypeId, route, 0) }
                val onConfirm = remember(route) { StateAction(route, 25) }
                // Remembered with no keys, so this keeps the vehicleTypes holder from the
                // first composition.
                val onClear = remember { StateAction(vehicleTypes, 26) }
                // Like onClear, this has no keys and stays bound to the first vehicleTypes holder.
                val onSelectionChanged = remember { ListUpdateAction(vehicleTypes, 6) }
                // selection is a snapshot of vehicleTypes.value read during composition, so any
                // update to the list recomposes the picker with the new value.
                VehiclePickerScreen(
                    vehicleCatalog,
                    selection,
                    onBack,
                    onVehicleSelected,
                    onConfirm,
                    onClear,
                    onSelectionChanged
                )
            }
            "vehicleDetails" -> {
                val vehicleFilterVm = viewModel<VehicleFilterViewModel>()
                val vehicleCatalog = vehicleFilterVm.vehicleCatalog.collectAsState()
                // Reading these values during composition subscribes this page to them, so a
                // truck type, catalog or selection change recomposes the details content.
                val typeId = truckTypeId.value
                val catalog = vehicleCatalog.value
                val selection = vehicleTypes.value
                val onBack = remember(route) { StateAction(route, 27) }
                // Also captures vehicleTypes, which is not among the keys.
                val onDetailSelected = remember(truckTypeId, route) {
                    DetailsSelectAction(vehicleTypes, truckTypeId, route, 1)
                }
                // Keyed only on truckTypeId, so the captured vehicleTypes holder is the one from
                // the first time this key was seen.
                val onConfirm = remember(truckTypeId) { DetailsConfirmAction(vehicleTypes, truckTypeId, 4) }
                // Receives plain values rather than State objects, so it only updates through this
                // branch recomposing.
                CargoDetailComponents.VehicleDetailsContent(typeId, catalog, selection, onBack, onDetailSelected, onConfirm)
            }
            else -> {}
        }
        // Placed after the route switch, so this sheet can appear over any page, including an
        // unmatched route.
        if (showLocationSheet.value) {
            val onFirstAction = remember(coroutineScope, locationSheetState, permissionLauncher) {
                // This SelectionAction takes a coroutine scope, sheet state, launcher and
                // visibility flag, unlike the one on the destination page.
                SelectionAction(coroutineScope, locationSheetState, permissionLauncher, showLocationSheet, 5)
            }
            val onSecondAction = remember(coroutineScope, locationSheetState) {
                // Keyed only on the scope and sheet state; it also captures showLocationSheet,
                // locationRequested and statusMessage as they were when first created.
                SheetHideAction(coroutineScope, locationSheetState, showLocationSheet, locationRequested, statusMessage, 0)
            }
            LocationScreens.LocationAccessSheet(locationSheetState, isDark, onFirstAction, onSecondAction)
        }
        // Checked separately from the location sheet, so both can be shown at once, with this one
        // composed after it.
        if (showSettingsSheet.value) {
            val onFirstAction = remember(coroutineScope, settingsSheetState, context) {
                DetailsSheetAction(coroutineScope, settingsSheetState, context, showSettingsSheet, permissionDenied, 0)
            }
            val onSecondAction = remember(coroutineScope, settingsSheetState) {
                // The same action type as the origin page's onOriginAction, built here from the
                // scope and settings sheet state instead of the context.
                StateResetAction(
                    coroutineScope,
                    settingsSheetState,
                    showSettingsSheet,
                    permissionDenied,
                    locationRequested,
                    statusMessage,
                    3
                )
            }
            LocationScreens.LocationSettingsSheet(settingsSheetState, isDark, onFirstAction, onSecondAction)
        }
    }
}
