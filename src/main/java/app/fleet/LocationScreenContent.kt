package app.fleet

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo2.CargoListData
import app.cargo2.ErrorState
import com.bt.barex.feature.list.MyLoadsViewModel
import kotlinx.coroutines.CoroutineScope

private fun packed(value: Long) = Color(value.toULong())

/**
 * The cargo-around-me screen under LocationPermissionScreen's states: the app's own sheet while
 * location access is missing (request, or the settings sheet once refused for good), the loading card
 * while a fix is read, then the driver's loads around the fix from [vm].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationScreenContent(
    sheetBackground: Long,
    sheetContent: Long,
    currentLocation: MutableState<Location?>,
    vm: MyLoadsViewModel,
    manualSelection: MutableState<Boolean>,
    bottomSheetState: SheetState,
    dark: Boolean,
    coroutineScope: CoroutineScope,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    showBottomSheet: SheetState,
    context: Context,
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
    vehicleTypes: MutableState<List<Any>>,
    isLoading: MutableState<Boolean>,
    locationRequested: MutableState<Boolean>,
    statusMessage: MutableState<String>,
    hasLocationPermission: MutableState<Boolean>,
    showLocationEnableMessage: MutableState<Boolean>,
    locationEnabled: MutableState<Boolean>,
    showSettingsDialog: MutableState<Boolean>,
    permissionDenied: MutableState<Boolean>,
) {
    val requestDismissed = remember { mutableStateOf(false) }
    val uiState = vm.uiState.collectAsState().value
    // A search route (RouteBuilder) brings its own filters: its loads need no location.
    val searching = vm.isSearching()
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = packed(sheetBackground),
        topBar = {
            Column(Modifier.fillMaxWidth().background(packed(primary)).padding(8.dp)) {
                TextButton(onClick = onBack) { Text("بازگشت", color = packed(onPrimary)) }
                Text("بارهای اطراف من", color = packed(onPrimary), fontWeight = FontWeight.Bold, fontSize = 18.sp)
                if (truckName.isNotEmpty()) Text(truckName, color = packed(onPrimary), fontSize = 13.sp)
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding).fillMaxSize()) {
            when {
                searching && uiState is CargoListData -> LoadCards(uiState, sheetContent, cardContent, accent)
                isLoading.value -> LocationLoadingCard(packed(sheetBackground), packed(sheetContent), packed(accent))
                !hasLocationPermission.value -> {}
                !locationEnabled.value ->
                    Text("دسترسی مکان‌یابی غیرفعال است", color = packed(sheetContent), modifier = Modifier.padding(24.dp))
                currentLocation.value != null && uiState is CargoListData ->
                    LoadCards(uiState, sheetContent, cardContent, accent)
                uiState is ErrorState ->
                    Text(uiState.message, color = packed(sheetContent), modifier = Modifier.padding(24.dp))
                statusMessage.value.isNotEmpty() ->
                    Text(statusMessage.value, color = packed(sheetContent), modifier = Modifier.padding(24.dp))
            }
        }
    }
    // Access not given yet: the app's own sheet asks first, and its confirm opens the system dialog.
    if (!searching && !hasLocationPermission.value && !requestDismissed.value && !showSettingsDialog.value) {
        SurfaceA(
            bottomSheetState, dark,
            {
                requestDismissed.value = true
                permissionLauncher.launch(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION))
            },
            { requestDismissed.value = true },
        )
    }
    // Refused for good: the settings sheet sends the user to the app's settings page.
    if (showSettingsDialog.value) {
        DefaultSize(
            showBottomSheet, dark,
            {
                showSettingsDialog.value = false
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            },
            { showSettingsDialog.value = false },
        )
    }
}

/** True when origin, destination or vehicle types were chosen (not the around-me origin). */
fun MyLoadsViewModel.isSearching(): Boolean =
    originSelectionToken.let { it != null && it != "__around_me__" } ||
        destinationSelectionToken != "__all_cities__" || getVehicleTypesToken() != null

/** The loads of [state], one card each. */
@Composable
private fun LoadCards(state: CargoListData, sheetContent: Long, cardContent: Long, accent: Long) {
    LazyColumn(
        contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        items(state.items, key = { it.id }) { item ->
                            Column(
                                Modifier.fillMaxWidth()
                                    .background(packed(cardContent), RoundedCornerShape(12.dp))
                                    .padding(12.dp),
                            ) {
                                Text("${item.sourceCity} ← ${item.destCity}", color = packed(sheetContent), fontWeight = FontWeight.Bold)
                                Text(item.categoryTitle, color = packed(sheetContent))
                                Text("${item.weightText}  ${item.distanceText}", color = packed(sheetContent), fontSize = 13.sp)
                                item.priceText?.let { Text(it, color = packed(accent)) }
                            }
                        }
                    }
}
