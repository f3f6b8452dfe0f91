/*
 * Drives the location step of a load search in Compose. LocationPermissionScreen owns every
 * permission, provider and loading flag as Compose state, reacts to them through launched effects
 * and a resume observer, and hands them all to LocationScreenContent for drawing. The usual path
 * is: permission request, then a location-settings check, then a fetch that fills the detected
 * address. A denial with no rationale left to show instead raises the settings-dialog flag.
 * LocationAccessSheet and LocationSettingsSheet wrap the same LocationPermissionSheet in a themed
 * bottom sheet, requestLastLocation retries the fused provider, and formatAddress builds an
 * id:name key string.
 */
package app.fleet

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bt.barex.feature.list.HomePageViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import theme.ColorPalette
import theme.LocalThemeState
import theme.ThemeMode
import util.formatDriverLabel

/**
 * Evaluates to 66.dp, since 15 * 2 + 36 = 66.
 */
val BaseDimension = (15 * 2 + 36).dp

/**
 * Shows LocationPermissionSheet in a modal bottom sheet without a drag handle. Each palette colour
 * is picked by isDark and turned into a Compose Color through its packed ULong value. The trailing
 * 0 passed to the sheet is the only argument that differs from LocationSettingsSheet, which passes
 * 1. Dismissing by scrim or back calls onDismiss. The caller owns sheetState, and the sheet stays
 * shown for as long as this is composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationAccessSheet(
    sheetState: SheetState,
    isDark: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val containerColor = if (isDark) ColorPalette.DarkSheetBackground else ColorPalette.LightSheetBackground
    val sheetContent = if (isDark) ColorPalette.DarkSheetContent else ColorPalette.LightSheetContent
    val accent = if (isDark) ColorPalette.DarkAccent else ColorPalette.LightAccent
    // AccentContent has no light or dark variant, so content drawn on the accent uses one colour
    // in both themes.
    val accentContent = ColorPalette.AccentContent
    val surface = if (isDark) ColorPalette.DarkSurface else ColorPalette.LightSurface
    val primary = if (isDark) ColorPalette.DarkPrimary else ColorPalette.LightPrimary

    // The scrim is black at half opacity whatever the theme.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(sheetContent.toULong()),
        scrimColor = Color.Black.copy(alpha = 0.5f),
        dragHandle = null,
        content = {
            LocationPermissionSheet(
                containerColor,
                primary,
                surface,
                sheetContent,
                onClick,
                accent,
                accentContent,
                onDismiss,
                0,
            ).invoke(this, androidx.compose.runtime.currentComposer, 0)
        },
    )
}

/**
 * Counterpart of LocationAccessSheet with identical colours and callbacks. Only the value 1 handed
 * to LocationPermissionSheet and the presence of the drag handle differ.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationSettingsSheet(
    sheetState: SheetState,
    isDark: Boolean,
    onClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val containerColor = if (isDark) ColorPalette.DarkSheetBackground else ColorPalette.LightSheetBackground
    val sheetContent = if (isDark) ColorPalette.DarkSheetContent else ColorPalette.LightSheetContent
    val accent = if (isDark) ColorPalette.DarkAccent else ColorPalette.LightAccent
    val accentContent = ColorPalette.AccentContent
    val surface = if (isDark) ColorPalette.DarkSurface else ColorPalette.LightSurface
    val primary = if (isDark) ColorPalette.DarkPrimary else ColorPalette.LightPrimary

    // Same sheet as LocationAccessSheet, but keeps the default drag handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(sheetContent.toULong()),
        scrimColor = Color.Black.copy(alpha = 0.5f),
        content = {
            LocationPermissionSheet(
                containerColor,
                primary,
                surface,
                sheetContent,
                onClick,
                accent,
                accentContent,
                onDismiss,
                1,
            ).invoke(this, androidx.compose.runtime.currentComposer, 0)
        },
    )
}

/**
 * Owns all state for the location step and passes it down, so LocationScreenContent and the
 * effects here share the same MutableState objects. Flags act as triggers. requestPermission
 * launches the system dialog, and locationRequested plus hasLocationPermission drive the settings
 * check and the fetch. permissionDenied becomes showSettingsDialog. Each effect re-runs only when
 * its key values change, so the code that sets a flag must be able to change it for the effect to
 * fire again.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LocationPermissionScreen(
    onBack: () -> Unit,
    onResult: (String, String, String) -> Unit,
    vm: MyLoadsViewModel,
    homePageViewModel: HomePageViewModel,
) {
    val context = LocalContext.current
    val activity = context as? Activity
    val lifecycleOwner = LocalLifecycleOwner.current
    // SYSTEM defers to the device dark setting, so the colours follow it when it changes.
    val themeMode = LocalThemeState.current.mode.value
    val dark =
        when (themeMode) {
            ThemeMode.DARK -> true
            ThemeMode.LIGHT -> false
            ThemeMode.SYSTEM -> isSystemInDarkTheme()
        }
    val primary = if (dark) ColorPalette.DarkPrimary else ColorPalette.LightPrimary
    val onPrimary = if (dark) ColorPalette.DarkOnPrimary else ColorPalette.LightOnPrimary
    val sheetContent = if (dark) ColorPalette.DarkSheetContent else ColorPalette.LightSheetContent
    val sheetBackground = if (dark) ColorPalette.DarkSheetBackground else ColorPalette.LightSheetBackground
    val cardContent = if (dark) ColorPalette.DarkCardContent else ColorPalette.LightCardContent
    val accent = if (dark) ColorPalette.DarkAccent else ColorPalette.LightAccent
    // rememberSaveable keeps the view key, starting at "main", and the manual text across
    // recreation. The plain remember flags below start over and are re-derived from live
    // permission and provider checks.
    val currentLocation = rememberSaveable { mutableStateOf("main") }
    val manualSelection = rememberSaveable { mutableStateOf("") }
    val detectedAddress = remember { mutableStateOf<String?>(null) }
    val selectedAddress = remember { mutableStateOf<String?>(null) }
    val vehicleTypes = remember { mutableStateOf(emptyList<String>()) }
    // truckName is recomputed on every recomposition from the saved-truck flag and vehicleTypes.
    // vehicleTypes starts empty and is passed to LocationScreenContent, which can change it.
    val find = homePageViewModel.hasSaveTruck.collectAsState().value.hasTruckProfile
    val getTypes = vehicleTypes.value
    val truckName = formatDriverLabel(find, getTypes)
    // Keyed on Unit, so filters are cleared once when the screen enters composition and not on
    // every recomposition.
    LaunchedEffect(Unit) {
        vm.clearAllFilters()
    }
    // A grant of either fine or coarse counts as permission, the same rule the launcher and the
    // resume check use.
    val hasLocationPermission =
        remember {
            val fineGranted =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
            val coarseGranted =
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
            mutableStateOf(fineGranted || coarseGranted)
        }
    val locationEnabled = remember { mutableStateOf(isLocationEnabled(context)) }
    val locationRequested = remember { mutableStateOf(false) }
    val statusMessage = remember { mutableStateOf("") }
    val showPermissionDeniedMessage = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val requestPermission = remember { mutableStateOf(false) }
    val permissionDenied = remember { mutableStateOf(false) }
    val showLocationEnableMessage = remember { mutableStateOf(false) }
    val showSettingsDialog = remember { mutableStateOf(false) }
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val settingsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    val fusedLocationClient =
        remember {
            LocationServices.getFusedLocationProviderClient(context)
        }
    // Asks for both permissions in one dialog, and any single grant counts. A grant sets
    // locationRequested, which starts the settings and fetch effects. If fine location was refused
    // and the system would no longer show a rationale, permissionDenied leads to the settings
    // dialog. Otherwise, including when the context is not an Activity, the denied-message hint is
    // shown instead.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val granted = results.values.any { it }
            hasLocationPermission.value = granted
            locationEnabled.value = isLocationEnabled(context)
            // Reset here so a later true from the UI is a real change and relaunches the request.
            requestPermission.value = false
            if (granted) {
                locationRequested.value = true
            } else if (activity != null &&
                !ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                )
            ) {
                permissionDenied.value = true
            } else {
                showPermissionDeniedMessage.value = true
            }
        }
    // Whatever the result code, providers are re-read after the settings resolution, which
    // restarts the fetch effect if the value changed.
    val locationSettingsResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            locationEnabled.value = isLocationEnabled(context)
        }
    LaunchedEffect(showPermissionDeniedMessage.value) {
        showPermissionDeniedHint(showPermissionDeniedMessage, snackbarHostState)
    }
    // Keyed on the flag, so it fires when the flag flips. A false value does nothing, and the
    // launcher callback clears the flag once the dialog closes.
    LaunchedEffect(requestPermission.value) {
        if (requestPermission.value) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
            )
        }
    }
    // Converts the one-shot denial into the dialog flag and clears it at once, so a second denial
    // sets it true again and re-triggers this effect.
    LaunchedEffect(permissionDenied.value) {
        if (permissionDenied.value) {
            showSettingsDialog.value = true
            permissionDenied.value = false
        }
    }
    // Re-checks permission and provider state whenever the screen resumes.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    val fineGranted =
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED
                    val coarseGranted =
                        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED
                    hasLocationPermission.value = fineGranted || coarseGranted
                    locationEnabled.value = isLocationEnabled(context)
                    // Only a resume with both permission and an enabled provider starts a fetch.
                    // This picks up grants or provider toggles the user made in system settings
                    // while away.
                    if (hasLocationPermission.value && locationEnabled.value) {
                        locationRequested.value = true
                    }
                }
            }
        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed when the screen leaves composition or the lifecycle owner
        // changes, so it never outlives this screen.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Restarts whenever permission or the request flag changes. Reading both values here during
    // composition is what makes such changes recompose and restart the effect.
    LaunchedEffect(getFlagValue(hasLocationPermission), getStateValue(locationRequested)) {
        requestLocationSettings(
            context,
            locationRequested,
            hasLocationPermission,
            locationEnabled,
            locationSettingsResultLauncher,
        )
    }
    // A change in any of the three flags cancels a running fetch and starts a new one, so a
    // provider toggled mid-fetch is retried with the current state.
    LaunchedEffect(locationEnabled.value, locationRequested.value, hasLocationPermission.value) {
        fetchLocation(
            fusedLocationClient,
            vm,
            snackbarHostState,
            locationRequested,
            hasLocationPermission,
            locationEnabled,
            isLoading,
            detectedAddress,
            statusMessage,
            currentLocation,
        )
    }
    // Content is laid out right-to-left regardless of the device locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        LocationScreenContent(
            sheetBackground,
            sheetContent,
            currentLocation,
            vm,
            manualSelection,
            bottomSheetState,
            dark,
            coroutineScope,
            permissionLauncher,
            settingsSheetState,
            context,
            primary,
            onBack,
            snackbarHostState,
            accent,
            truckName,
            cardContent,
            onPrimary,
            onResult,
            detectedAddress,
            selectedAddress,
            vehicleTypes,
            isLoading,
            locationRequested,
            statusMessage,
            hasLocationPermission,
            showLocationEnableMessage,
            locationEnabled,
            showSettingsDialog,
            permissionDenied,
        )
    }
}

/**
 * Plain read of the state. Called during composition, it subscribes the caller to later changes.
 */
fun getFlagValue(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Writing the value recomposes every composable that read it.
 */
fun setFlagValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Full-size overlay: a 90%-opaque rectangle over whatever lies behind, with a 48.dp accent spinner
 * and fixed bold status text centred 16.dp apart.
 */
@Composable
fun LocationLoadingCard(
    cardBackground: Color,
    cardContent: Color,
    accent: Color,
) {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .background(
                    color = cardBackground.copy(alpha = 0.9f),
                    shape = RectangleShape,
                ),
        contentAlignment = Alignment.Center,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(48.dp),
                color = accent,
            )
            Text(
                text = "در حال دریافت موقعیت مکانی...",
                color = cardContent,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Same read as getFlagValue; the two are interchangeable.
 */
fun getStateValue(state: MutableState<Boolean>): Boolean = state.value

/**
 * Callers must already hold location permission, since the lint check is suppressed here. Each
 * attempt first awaits the cached last location with no timeout, and a failure there counts as no
 * fix. Returns the first non-null fix found, or null once every attempt is used up.
 */
@SuppressLint("MissingPermission")
suspend fun requestLastLocation(
    client: FusedLocationProviderClient,
    maxAttempts: Int,
    retryDelayMs: Long,
    perAttemptTimeoutMs: Long,
): Location? {
    var attempt = 0
    // A maxAttempts of zero or less returns null without touching the client.
    while (attempt < maxAttempts) {
        val location =
            try {
                suspendCancellableCoroutine<Location?> { continuation ->
                    val task = client.lastLocation
                    task.addOnSuccessListener { result -> continuation.resume(result) }
                    task.addOnFailureListener { error -> continuation.resumeWithException(error) }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so a cancelled caller stops the loop instead of
                // retrying.
                if (e is CancellationException) throw e
                null
            }

        if (location != null) return location
        // The final attempt only reads the cached fix, with no fresh request and no delay. With
        // maxAttempts = 3 the order is: cached, fresh, wait, cached, fresh, wait, cached, then
        // null.
        if (attempt < maxAttempts - 1) {
            // No cached fix: ask for a fresh one, bounded by the timeout, before retrying.
            val freshLocation =
                withTimeoutOrNull(perAttemptTimeoutMs) {
                    // A failed fresh request resumes with null instead of throwing, and a timeout
                    // also gives null. Both fall through to the delay.
                    suspendCancellableCoroutine<Location?> { continuation ->
                        client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                            .addOnSuccessListener { result -> continuation.resume(result) }
                            .addOnFailureListener { continuation.resume(null) }
                    }
                }
            if (freshLocation != null) return freshLocation
            delay(retryDelayMs)
        }
        attempt++
    }
    return null
}

/**
 * True when either GPS or the network provider is on, so having just one of them enabled is
 * enough.
 */
fun isLocationEnabled(context: Context): Boolean {
    val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    return gpsEnabled || networkEnabled
}

/**
 * Without a provinceId the result is the bare name, even if a cityId is present. Otherwise missing
 * province or city names fall back to location.name. For example, provinceId 8 with name "X" and
 * no cityId gives "8:X". Province 8 "P" with city 81 "C" gives "8:P|81:C".
 */
fun formatAddress(location: LocationItem): String {
    var address = location.name
    val provinceId = location.provinceId
    if (provinceId != null) {
        val provinceAddress = "$provinceId:${location.provinceName ?: location.name}"
        val cityId = location.cityId
        val cityAddress = if (cityId != null) {
            "$cityId:${location.cityName ?: location.name}"
        } else null
        address = if (cityAddress != null) {
            "$provinceAddress|$cityAddress"
        } else provinceAddress
    }
    return address
}
