/*
 * Adapts the location permission screen's arguments to the search screen's body and invokes it.
 * Colours arrive as packed Long values and become Compose Colors. The permission launcher is cast
 * to the launcher type the body takes, and the body's untyped result callback is turned into three
 * strings for onResult. On entry, the location sheet flag is raised when permission is missing and
 * no search is active. isSearching counts a search as active when there is an origin token other
 * than the around-me one, a destination token other than all-cities, or any vehicle types token.
 */
package app.fleet

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.activity.result.ActivityResultLauncher
import com.bt.barex.feature.list.MyLoadsViewModel
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.IntentSenderRequest

/**
 * The name LocationPermissionScreen calls for its body, which the first commit holds as [SearchScreenContent]
 * (same 30 arguments in the same order): the colours become Colors, the permission launcher and the search
 * callback take the body's types. Without location access the location sheet opens when the screen does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun LocationScreenContent(
    sheetBackground: Long,
    sheetContent: Long,
    route: MutableState<String>,
    vm: MyLoadsViewModel,
    truckTypeId: MutableState<String>,
    bottomSheetState: SheetState,
    dark: Boolean,
    coroutineScope: CoroutineScope,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    settingsSheetState: SheetState,
    context: android.content.Context,
    primary: Long,
    onBack: () -> Unit,
    snackbarHostState: SnackbarHostState,
    accent: Long,
    truckName: String,
    cardContent: Long,
    onPrimary: Long,
    onResult: (String, String, String) -> Unit,
    detectedAddress: MutableState<String?>,
    selectedAddress: MutableState<String?>,
    vehicleTypes: MutableState<List<String>>,
    isLoading: MutableState<Boolean>,
    locationRequested: MutableState<Boolean>,
    statusMessage: MutableState<String>,
    hasLocationPermission: MutableState<Boolean>,
    showLocationEnableMessage: MutableState<Boolean>,
    locationEnabled: MutableState<Boolean>,
    showSettingsDialog: MutableState<Boolean>,
    permissionDenied: MutableState<Boolean>,
) {
    // Keyed on Unit, this runs once when the composable enters composition, not on recompositions;
    // a permission granted later does not lower the flag here.
    LaunchedEffect(Unit) {
        // With origin, destination or vehicle types already chosen, the flag is left as it is.
        if (!hasLocationPermission.value && !vm.isSearching()) showLocationEnableMessage.value = true
    }
    // Color(x.toULong()) reads the Long's bits as a packed Compose colour, the form Color.value
    // yields. In the callback, a null origin or destination becomes "", and types are joined with
    // commas: ["a","b"] gives "a,b", and null gives "". The trailing () invokes the body that the
    // call returns.
    SearchScreenContent(
            Color(sheetBackground.toULong()), Color(sheetContent.toULong()), route, vm, truckTypeId, bottomSheetState, dark,
            coroutineScope, permissionLauncher as ActivityResultLauncher<IntentSenderRequest>, settingsSheetState, context, primary, onBack, snackbarHostState,
            accent, truckName, cardContent, onPrimary,
            { origin, destination, types ->
                onResult(origin as String? ?: "", destination as String? ?: "", (types as List<*>?).orEmpty().joinToString(","))
            },
            detectedAddress, selectedAddress, vehicleTypes, isLoading, locationRequested, statusMessage, hasLocationPermission,
            showLocationEnableMessage, locationEnabled, showSettingsDialog, permissionDenied,
        )()
}

/** True when origin, destination or vehicle types were chosen (not the around-me origin). */
fun MyLoadsViewModel.isSearching(): Boolean =
    originSelectionToken.let { it != null && it != "__around_me__" } ||
        destinationSelectionToken != "__all_cities__" || getVehicleTypesToken() != null
