/*
 * Draws the cargo app's home dashboard in Jetpack Compose. dashboardBody collects the home,
 * my-loads and cargo-around-me view models' flows into state, runs effects driven by the caller's
 * trigger parameters, and passes the result to HomePageContent inside a Scaffold whose bottom bar
 * is drawBottomBar. Several public composables (drawDashboard, drawStatCard, drawBottomBar,
 * drawTabButton, drawMenuItem, drawBannerPager and the Long-colour drawHomeContent) follow one
 * pattern: open an explicit restart group under a fixed key, call a private or Kotlin body, then
 * register an object built from the same arguments so the runtime can rerun just that group.
 * Location access is a set of MutableState flags that the permission launcher, the settings
 * launcher, a resume observer and three bottom sheets read and write. The rest are drawing helpers
 * for tiles, chips, banners and sheets, plus plain functions that check permission and provider
 * state and poll the fused location client.
 */
@file:JvmName("DashboardScreenKt")

package app.cargo2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.SubcomposeAsyncImage
import com.bt.barex.feature.list.CargoAroundMeViewModel
import com.bt.barex.feature.list.HomePageViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import app.cargo.notification.PendingAgreementPayload as AgreedLoad
import load.AgreedLoadDialog
import app.model.HomeBanner
import theme.AppColors
import theme.LocalThemeState
import theme.ThemeMode
import app.snackbar.rememberSnackbarController as rememberMessageController

/**
 * Fixed accent that does not follow the theme; it colours the section titles, the selected tab's
 * icon and label, the upload button's fill and the label under it.
 */
val AccentColor = Color(0xFF034EA2)
val TileWidth = 80.dp
val TileHeight = 120.dp
/**
 * Also the height of the bottom bar's column, and both ItemSize and ItemWidth alias it, so
 * changing it resizes the bar and those sizes together.
 */
val ButtonSize = 70.dp
val ItemSize = ButtonSize
val ItemWidth = ItemSize
/**
 * Shared by the tab icons, the upload icon and the chevron, and used as a spacer height under the
 * upload label so that label lines up with the other tabs' text.
 */
val IconSize = 24.dp
val MenuIconSize = 54.dp
val SpacingSmall = 8.dp
val SpacingMedium = 16.dp
/**
 * Matches the 4dp gap between a tab's icon and its label; bottomBarBody adds it under the upload
 * label's spacer for the same alignment.
 */
val DividerHeight = 4.dp
/**
 * A one-entry fallback banner that has a bundled drawable id and no URL or action; drawHomeContent
 * builds an equal item inline when the server sends no banners.
 */
@JvmField val placeholderItems = listOf(BannerItem("1", 2131165555, null, null, null))

// The compiled home body is drawCargoContent (this function's JVM name), and its restart is the first
// commit's DashboardContentLambda, which calls it again with the same 36 arguments: the restart group
// is opened here and handed to that lambda, around the body (dashboardBody), which reads its state
// inside it. The changed masks start uncertain, so a restarted body compares every argument.
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("drawCargoContent")
fun drawDashboard(
    onOpenUpload: () -> Unit,
    onOpenNotifications: () -> Unit,
    onLocationResolved: () -> Unit,
    onOpenSuggestedCargo: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenAbout: () -> Unit,
    onOpenCargoAroundMe: () -> Unit,
    onOpenLoad: (String) -> Unit,
    onEditLoad: (String) -> Unit,
    onRepeatLoad: (String) -> Unit,
    onOpenFilters: () -> Unit,
    onOpenWallet: () -> Unit,
    onOpenBanner: (BannerItem) -> Unit,
    onCallDriver: (String) -> Unit,
    onShareLoad: (String) -> Unit,
    onOpenSaveTruck: () -> Unit,
    onOpenTransactions: () -> Unit,
    onOpenDocuments: () -> Unit,
    onOpenProfile: () -> Unit,
    onOpenSupport: () -> Unit,
    onOpenRules: () -> Unit,
    onLogout: () -> Unit,
    refreshTrigger: Long,
    onRefreshHandled: () -> Unit,
    tabResetTrigger: Long,
    onTabResetHandled: () -> Unit,
    openSuggestedRequest: Boolean,
    onSuggestedRequestHandled: () -> Unit,
    pendingDestination: String,
    onOpenChat: (String) -> Unit,
    onDestinationHandled: () -> Unit,
    userName: String,
    onOpenWalletCharge: () -> Unit,
    onOpenInvite: () -> Unit,
    onOpenMessages: () -> Unit,
    onOpenLoadDetails: (String, Int) -> Unit
) {
    // The start here must pair with the endRestartGroup below on every path. dashboardBody has no
    // early return, so the pair always balances and the group spans the whole body.
    currentComposer.startRestartGroup(DashboardRestartKey)
    dashboardBody(
        onOpenUpload, onOpenNotifications, onLocationResolved, onOpenSuggestedCargo, onOpenSettings,
        onOpenAbout, onOpenCargoAroundMe, onOpenLoad, onEditLoad, onRepeatLoad, onOpenFilters, onOpenWallet,
        onOpenBanner, onCallDriver, onShareLoad, onOpenSaveTruck, onOpenTransactions, onOpenDocuments,
        onOpenProfile, onOpenSupport, onOpenRules, onLogout, refreshTrigger, onRefreshHandled, tabResetTrigger,
        onTabResetHandled, openSuggestedRequest, onSuggestedRequestHandled, pendingDestination, onOpenChat,
        onDestinationHandled, userName, onOpenWalletCharge, onOpenInvite, onOpenMessages, onOpenLoadDetails
    )
    // endRestartGroup returns a scope only when something inside the group read observable state;
    // otherwise nothing is registered. The cast to the two-argument function type throws
    // ClassCastException at runtime if DashboardContentLambda does not implement it.
    @Suppress("UNCHECKED_CAST")
    currentComposer.endRestartGroup()?.updateScope(
        DashboardContentLambda(
            onOpenUpload, onOpenNotifications, onLocationResolved, onOpenSuggestedCargo, onOpenSettings,
            onOpenAbout, onOpenCargoAroundMe, onOpenLoad, onEditLoad, onRepeatLoad, onOpenFilters, onOpenWallet,
            onOpenBanner, onCallDriver, onShareLoad, onOpenSaveTruck, onOpenTransactions, onOpenDocuments,
            onOpenProfile, onOpenSupport, onOpenRules, onLogout, refreshTrigger, onRefreshHandled,
            tabResetTrigger, onTabResetHandled, openSuggestedRequest, onSuggestedRequestHandled,
            pendingDestination, onOpenChat, onDestinationHandled, userName, onOpenWalletCharge, onOpenInvite,
            onOpenMessages, onOpenLoadDetails, 0, 0, 0, 0
        ) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

/** The restart groups' keys of the bodies whose restart lambdas are the first commit's Java classes. */
private const val DashboardRestartKey = -1409226591
/**
 * Each key belongs to one public wrapper below. A key must stay fixed and distinct from the
 * others, because the runtime matches a group to its stored slots by key when it recomposes.
 */
private const val TabButtonRestartKey = 1540432126
private const val BottomBarRestartKey = -2036172381
private const val StatCardRestartKey = 418826373
private const val MenuItemRestartKey = -1024508823
private const val BannerPagerRestartKey = 1789542671

/**
 * Holds the home screen's state and wiring: it collects view-model flows, keeps the tab, location
 * and sheet flags, and passes most of them to HomePageContent and the bar. Effects keyed on
 * trigger parameters run once for each new value and then call the matching handled callback so
 * the caller can reset the trigger. A location request moves through flags: locationRequested
 * starts it, the launchers and the resume observer update hasLocationPermission and
 * locationEnabled, and two derived states choose between opening settings and reporting the
 * location as resolved.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@NonRestartableComposable
private fun dashboardBody(
    onOpenUpload: () -> Unit,
    onOpenNotifications: () -> Unit,
    onLocationResolved: () -> Unit,
    onOpenSuggestedCargo: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenAbout: () -> Unit,
    onOpenCargoAroundMe: () -> Unit,
    onOpenLoad: (String) -> Unit,
    onEditLoad: (String) -> Unit,
    onRepeatLoad: (String) -> Unit,
    onOpenFilters: () -> Unit,
    onOpenWallet: () -> Unit,
    onOpenBanner: (BannerItem) -> Unit,
    onCallDriver: (String) -> Unit,
    onShareLoad: (String) -> Unit,
    onOpenSaveTruck: () -> Unit,
    onOpenTransactions: () -> Unit,
    onOpenDocuments: () -> Unit,
    onOpenProfile: () -> Unit,
    onOpenSupport: () -> Unit,
    onOpenRules: () -> Unit,
    onLogout: () -> Unit,
    refreshTrigger: Long,
    onRefreshHandled: () -> Unit,
    tabResetTrigger: Long,
    onTabResetHandled: () -> Unit,
    openSuggestedRequest: Boolean,
    onSuggestedRequestHandled: () -> Unit,
    pendingDestination: String,
    onOpenChat: (String) -> Unit,
    onDestinationHandled: () -> Unit,
    userName: String,
    onOpenWalletCharge: () -> Unit,
    onOpenInvite: () -> Unit,
    onOpenMessages: () -> Unit,
    onOpenLoadDetails: (String, Int) -> Unit
) {
    val context = LocalContext.current
    // An explicit DARK or LIGHT mode wins and SYSTEM follows the device. drawHomeContent and
    // bottomBarBody repeat this same when, so a new ThemeMode value has to be handled in all three
    // places.
    val isDark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    // remember keyed on isDark rebuilds HomeColors only when the theme flips, so the colours read
    // below stay the same objects across other recompositions.
    val colors = remember(isDark) { HomeColors(isDark) }
    val backgroundColor = colors.background
    val contentColor = colors.content
    val overlayColor = colors.overlay
    val textColor = colors.text
    val secondaryColor = colors.secondary
    val progressColor = colors.progress

    // rememberSaveable keeps the tab across configuration changes and recreation. The MutableState
    // itself, not only its value, is passed to HomePageContent as selectedTabState, so this body
    // and that content read and write one shared tab.
    val selectedTabState = rememberSaveable { mutableStateOf(0) }
    var selectedTab by selectedTabState
    DisposableEffect(selectedTab, isDark) {
        onDispose { }
    }
    // The inner tab of the my-loads view. The tab-reset effect sets it to 0, and the same state
    // object is passed to HomePageContent twice, as sortState and as selectedIndexState.
    val myLoadsTabState = rememberSaveable { mutableStateOf(0) }
    var myLoadsTab by myLoadsTabState
    // Created once here and handed to HomePageContent as snackbarController; the Scaffold's own
    // snackbarHost is empty.
    val messageController = rememberMessageController()

    // hiltViewModel returns the instance scoped to the current ViewModelStoreOwner, so
    // recomposition reuses the same MyLoadsViewModel instead of creating a new one.
    val myLoadsViewModel: MyLoadsViewModel = hiltViewModel()
    // collectAsState keeps collecting for as long as this is in composition, unlike the
    // lifecycle-aware collectors below; myLoadsState is read only as a key of the loading-more
    // effect further down.
    val myLoadsState by myLoadsViewModel.uiState.collectAsState()
    val homeViewModel: HomePageViewModel = hiltViewModel()
    // Most of these flows stay as State objects and are read with .value where they are used;
    // saveTruck alone is delegated, and it appears only as a key of the suggested-cargo effect.
    val banners = homeViewModel.banners.collectAsStateWithLifecycle()
    val hasSuggestedCargo = homeViewModel.hasSuggestedCargo.collectAsStateWithLifecycle()
    val activeSuggestedCargoCount = homeViewModel.activeSuggestedCargoCount.collectAsStateWithLifecycle()
    val hasSaveTruck = homeViewModel.hasSaveTruck.collectAsStateWithLifecycle()
    val saveTruck by homeViewModel.saveTruck.collectAsStateWithLifecycle()
    val agreedLoad = homeViewModel.agreedLoad.collectAsStateWithLifecycle()
    val pendingAgreementsAvailable = homeViewModel.pendingAgreementsAvailable.collectAsStateWithLifecycle()
    val supportPhoneNumber = homeViewModel.supportPhoneNumber.collectAsStateWithLifecycle()
    val cargoAroundMeViewModel: CargoAroundMeViewModel = hiltViewModel()

    // The Unit key runs this once each time the screen enters composition, so the home data loads
    // on first display whatever refreshTrigger holds.
    LaunchedEffect(Unit) {
        homeViewModel.refresh()
    }
    // 0 means no request, so a first composition with 0 does nothing. Example: the caller passes
    // 5, the tab goes to 0, the home data reloads and onRefreshHandled runs; passing 5 again does
    // nothing, because only a new key value restarts the effect.
    LaunchedEffect(refreshTrigger) {
        if (refreshTrigger > 0L) {
            selectedTab = 0
            homeViewModel.refresh()
            onRefreshHandled()
        }
    }
    // A positive value (an edited load, back home) opens tab 1's screen, the calls list with my
    // loads (as its tab does), and resets its inner tab to 0. As above, only a changed value
    // triggers it.
    LaunchedEffect(tabResetTrigger) {
        if (tabResetTrigger > 0L) {
            onOpenTransactions()
            myLoadsTab = 0
            onTabResetHandled()
        }
    }

    val listState = rememberLazyListState()
    val showExitDialog = remember { mutableStateOf(false) }
    val showFilterDialog = remember { mutableStateOf(false) }
    var searchQuery by rememberSaveable { mutableStateOf("") }
    val selectedFilter = rememberSaveable { mutableStateOf(0) }
    val sortOrder = rememberSaveable { mutableStateOf(0) }
    // Lowered by the effect keyed on myLoadsState, so any raised value lasts only until the next
    // my-loads emission, search change or flag change.
    var isLoadingMore by remember { mutableStateOf(false) }
    val lastRequestedPage = remember { mutableStateOf<Int?>(null) }
    // Tied to this composition. The sheet-hiding jobs and the refreshes after the agreement dialog
    // all launch here, so they stop when dashboardBody leaves composition.
    val scope = rememberCoroutineScope()

    // Only a change of this value re-runs the effect: PendingAgreementsObserver hands it to the
    // cargo-around-me view model (true fetches its pending agreement, false clears the shown one).
    LaunchedEffect(pendingAgreementsAvailable.value) {
        // Each run wraps the value this run was keyed on in a fresh mutableStateOf. The observer
        // object is cast to a suspending receiver lambda and invoked in the effect's own scope, so
        // a new key value or leaving composition cancels it.
        @Suppress("UNCHECKED_CAST")
        (PendingAgreementsObserver(cargoAroundMeViewModel, mutableStateOf(pendingAgreementsAvailable.value), null)
            as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
    }

    // The agreement sheet's open flag; HomeListRefreshAction clears it once the backend has answered.
    val agreedLoadSheetOpen = remember { mutableStateOf(false) }
    // A delegate over the same state object that HomePageContent receives as cancelRequestedState,
    // so either side can open or close the dialog.
    var showAgreedLoadDialog by agreedLoadSheetOpen
    // Null when the context is not an Activity; the permission callback then leaves
    // locationPermissionDenied false after a denial.
    val activity = remember(context) { context as? Activity }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Read from the system at first composition; the resume observer reads them again, so a change
    // made in system settings is seen when the user returns.
    val hasLocationPermission = remember { mutableStateOf(context.hasLocationPermission()) }
    val locationEnabled = remember { mutableStateOf(context.isLocationEnabled()) }
    // Set while a nearby-cargo request is pending. Both derived states need it to be true. A
    // denial, a provider still off after returning from settings, and dismissing either location
    // sheet clear it.
    val locationRequested = remember { mutableStateOf(false) }
    val locationPermissionDenied = remember { mutableStateOf(false) }
    // While true, the full-screen progress overlay at the end of this body is drawn over
    // everything else.
    val isFetchingLocation = remember { mutableStateOf(false) }
    // Read by the permission effect below, which launches the system dialog and then clears the
    // flag.
    val requestPermission = remember { mutableStateOf(false) }
    // A one-shot flag that the effect below turns into showLocationSettingsSheet and then clears.
    val showSettingsPrompt = remember { mutableStateOf(false) }
    var showLocationPromptSheet by remember { mutableStateOf(false) }
    var showSaveTruckSheet by remember { mutableStateOf(false) }
    var showLocationSettingsSheet by remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes each sheet open straight to its full height, with no
    // half-expanded stop.
    val locationPromptSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val saveTruckSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val locationSettingsSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Computed once, in an effect after first composition. Unlike hasLocationPermission, the
    // resume observer does not refresh it, so onNearbyClick sees permission and provider as they
    // were at first display.
    var locationReady by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        locationReady = context.hasLocationPermission() && context.isLocationEnabled()
    }

    val locationClient = remember(context) { LocationServices.getFusedLocationProviderClient(context) }
    // Location was asked for, permission is there, but the provider is switched off.
    val needsLocationEnable = remember {
        // derivedStateOf inside remember produces one State whose value changes only when the
        // combined result flips. The effect keyed on its value therefore reruns only on a flip,
        // not on every write to the three flags.
        derivedStateOf { locationRequested.value && hasLocationPermission.value && !locationEnabled.value }
    }
    // Location was asked for and can be read now.
    val readyToFetchLocation = remember {
        derivedStateOf { locationRequested.value && hasLocationPermission.value && locationEnabled.value }
    }
    // The resolving effect is keyed only on readyToFetchLocation, so this wrapper makes it call
    // the caller's latest onLocationResolved rather than the one captured when the effect started.
    val currentOnLocationResolved by rememberUpdatedState(onLocationResolved)

    // Any granted entry counts, matching hasLocationPermission. Example: fine denied and coarse
    // granted gives the values false and true, and any returns true.
    val permissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        hasLocationPermission.value = result.values.any { it }
        // With permission granted, the provider is read again; if it is off, the settings prompt
        // flag is raised, and an effect below turns it into the settings sheet.
        if (hasLocationPermission.value) {
            locationEnabled.value = context.isLocationEnabled()
            if (!locationEnabled.value) {
                showSettingsPrompt.value = true
            }
        } else {
            // A denial drops the pending request, so neither derived state can fire until the user
            // asks again.
            locationRequested.value = false
            locationPermissionDenied.value = activity != null
        }
        // Cleared whatever the result, so a later request can set the flag to true again and
        // restart its effect.
        requestPermission.value = false
    }
    val settingsLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Whatever the result code, the provider is read again on return. If it is still off, the
        // request is dropped, which makes needsLocationEnable false so the settings screen does
        // not reopen right away.
        locationEnabled.value = context.isLocationEnabled()
        if (!locationEnabled.value) {
            locationRequested.value = false
        }
    }

    LaunchedEffect(locationPermissionDenied.value) {
        if (locationPermissionDenied.value) {
            locationPermissionDenied.value = false
        }
    }
    // Launching from an effect keeps the system dialog out of the composition pass; resetting the
    // flag afterwards lets the same request be made again later.
    LaunchedEffect(requestPermission.value) {
        if (requestPermission.value) {
            permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            requestPermission.value = false
        }
    }
    // The flag is cleared in the same run, so the next raise is a new key value and shows the
    // sheet again.
    LaunchedEffect(showSettingsPrompt.value) {
        if (showSettingsPrompt.value) {
            showLocationSettingsSheet = true
            showSettingsPrompt.value = false
        }
    }
    // Keyed on the lifecycle owner so the observer moves with it. onDispose removes it; without
    // that the observer would outlive the screen and keep the context reachable.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                hasLocationPermission.value = context.hasLocationPermission()
                locationEnabled.value = context.isLocationEnabled()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The system location settings open only when location was asked for, permission is held and
    // the provider is off, and not while the settings sheet is raised for the same request.
    LaunchedEffect(needsLocationEnable.value) {
        if (needsLocationEnable.value && !showSettingsPrompt.value && !showLocationSettingsSheet) {
            // The result of this launch arrives in settingsLauncher's callback above, which reads
            // the provider again and drops the request if it is still off.
            settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }
    LaunchedEffect(readyToFetchLocation.value) {
        // When a pending request has both permission and an enabled provider, locationRequested is
        // cleared first, which turns this effect's key back to false, and then the caller's
        // current onLocationResolved runs.
        if (readyToFetchLocation.value) {
            isFetchingLocation.value = true
            locationRequested.value = false
            isFetchingLocation.value = false
            currentOnLocationResolved()
        }
    }

    // These wrappers let the remembered onNearbyClick, which is built once, read the latest
    // permission and readiness values instead of the ones captured when it was created.
    val hasLocationPermissionState = rememberUpdatedState(hasLocationPermission.value)
    val locationReadyState = rememberUpdatedState(locationReady)

    // Remembered per launcher. It marks the request, then either asks for both location
    // permissions or, with permission held, reads the provider again; from there the derived
    // states decide between opening settings and resolving.
    val requestLocation: () -> Unit = remember(permissionLauncher) {
        {
            locationRequested.value = true
            if (!hasLocationPermission.value) {
                permissionLauncher.launch(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                )
            } else {
                locationEnabled.value = context.isLocationEnabled()
            }
        }
    }
    // Skips the prompt sheet only when permission, first-display readiness and the current
    // provider flag are all true; setting locationRequested then makes readyToFetchLocation true
    // at once. Otherwise the prompt sheet opens, and its confirm button runs requestLocation.
    val onNearbyClick: () -> Unit = remember(requestLocation) {
        {
            if (hasLocationPermissionState.value && locationReadyState.value && locationEnabled.value) {
                locationRequested.value = true
            } else {
                showLocationPromptSheet = true
            }
        }
    }
    // The save-truck sheet is composed once this flag is set, and an effect inside that branch
    // then animates it open.
    val onShowSaveTruck: () -> Unit = remember { { showSaveTruckSheet = true } }
    // The support button (HomePageContent's floating button) raises this flag; it dials the support
    // number the home page gave.
    val supportRequested = remember { mutableStateOf(false) }
    // The flag is cleared before dialling so a second press can raise it again. dialPhoneNumber
    // gets whatever number the home view model holds at that moment.
    LaunchedEffect(supportRequested.value) {
        if (supportRequested.value) {
            supportRequested.value = false
            dialPhoneNumber(context, supportPhoneNumber.value)
        }
    }

    // A non-empty pending destination is only acknowledged here, through onDestinationHandled. The
    // key includes selectedTab, so a tab change while the same non-empty value is still pending
    // acknowledges it again.
    LaunchedEffect(selectedTab, pendingDestination) {
        if (pendingDestination.isNotEmpty()) {
            onDestinationHandled()
        }
    }
    // With four keys, the suggested cargo opens again whenever any of them changes while
    // openSuggestedRequest is still true; onSuggestedRequestHandled lets the caller turn the flag
    // off and stop repeats.
    LaunchedEffect(saveTruck, openSuggestedRequest, pendingDestination, selectedTab) {
        if (openSuggestedRequest) {
            onOpenSuggestedCargo()
            onSuggestedRequestHandled()
        }
    }

    // Zero contentWindowInsets leaves inset handling to the children: the bar pads itself for the
    // navigation bar, and the home list reads the status-bar inset.
    Scaffold(
        bottomBar = {
            drawBottomBar(
                selectedIndex = selectedTab,
                // "سوابق من" and "پروفایل" open the calls list and the account (onOpenTransactions and
                // onOpenProfile, ListNavigationAction 7 and 8); the wallet tab stays "coming soon", as
                // the compiled home drew its title alone there (HomePageContent's tab 2).
                onSelectedIndexChange = { when (it) { 1 -> onOpenTransactions(); 3 -> onOpenProfile(); else -> selectedTab = it } },
                onOpenUpload = onOpenUpload,
                backgroundColor = overlayColor
            )
        },
        snackbarHost = {},
        containerColor = backgroundColor,
        contentColor = contentColor,
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { padding ->
        // The compiled home scaffold body: tab 0 the home list with the agreed load's card (a click
        // opens the agreement sheet) and the support button, tab 2 coming soon (the bar opens tabs 1
        // and 3 as their screens), and the message host above them.
        HomePageContent(
            loadId = secondaryColor.value.toLong(),
            userId = textColor.value.toLong(),
            sessionId = backgroundColor.value.toLong(),
            timeoutMillis = progressColor.value.toLong(),
            onRetry = onOpenUpload,
            rowsState = selectedFilter,
            cityState = sortOrder,
            filterState = listState,
            sortState = myLoadsTabState,
            onItemSelected = { onOpenLoad(it as String) },
            context = context,
            onProvinceSelected = { onEditLoad(it as String) },
            onDismiss = onOpenCargoAroundMe,
            homePageViewModel = homeViewModel,
            onSearch = onOpenFilters,
            onLoadClick = onOpenSuggestedCargo,
            onCancel = onShowSaveTruck,
            myLoadsViewModel = myLoadsViewModel,
            onRefresh = onNearbyClick,
            onAccept = onOpenWallet,
            onDeclineClick = { onOpenBanner(it as BannerItem) },
            onReload = onOpenDocuments,
            onSubmitForm = { id, index -> onOpenLoadDetails(id as String, index as Int) },
            title = searchQuery,
            onEdit = { onRepeatLoad(it as String) },
            onShare = { onShareLoad(it as String) },
            onCall = { onCallDriver(it as String) },
            onMessage = { onOpenChat(it as String) },
            selectedIndexState = myLoadsTabState,
            onOpenDetails = onOpenMessages,
            onCloseTab = onOpenProfile,
            onTabChanged = onOpenSaveTruck,
            onFilterApply = onOpenSupport,
            onFilterReset = onOpenSettings,
            onPullRefresh = onOpenAbout,
            onRetryLoad = onOpenRules,
            onLoadMore = onLogout,
            isExpanded = false,
            onFooterAction = {},
            actionDialogState = supportRequested,
            snackbarController = messageController,
            selectedTabState = selectedTabState,
            selectionState = remember { mutableStateOf<Any?>(null) },
            highlightState = remember { mutableStateOf<Any?>(null) },
            pendingAgreementState = heldState(agreedLoad.value),
            loadsState = heldState<List<Any?>>(banners.value),
            isRefreshingState = heldState(hasSuggestedCargo.value),
            countState = heldState(activeSuggestedCargoCount.value),
            userContextState = heldState<app.model.UserContext?>(hasSaveTruck.value),
            cancelRequestedState = agreedLoadSheetOpen
        )(padding)
    }

    // Drawn only while the flag is set and an agreed load exists. If the load becomes null the
    // dialog leaves composition, even though the flag may still be true.
    if (showAgreedLoadDialog && agreedLoad.value != null) {
        // Both reads happen in one composition pass and see the same snapshot, so the null check
        // above covers this read.
        val load = agreedLoad.value!!
        AgreedLoadDialog(
            load,
            textColor,
            { showAgreedLoadDialog = false },
            {
                // HomeListRefreshAction gets 0 here and 1 in the next callback; that final
                // argument is the only difference between the two handlers.
                HomeListRefreshAction(scope, homeViewModel, cargoAroundMeViewModel, myLoadsViewModel, agreedLoadSheetOpen, 0).invoke()
                // The refreshes run on this composable's scope, so they are cancelled if the
                // screen leaves composition; they wait until the sheet is closed.
                scope.launch {
                    // snapshotFlow emits the flag's current value and then each change; first with
                    // !it returns at once if the dialog is already closed, and otherwise suspends
                    // until it closes.
                    snapshotFlow { showAgreedLoadDialog }.first { !it }
                    homeViewModel.refresh()
                    cargoAroundMeViewModel.prefetchPendingAgreements()
                    myLoadsViewModel.refresh()
                }
            },
            {
                // Same sequence as the previous callback, except that the last argument given to
                // HomeListRefreshAction is 1.
                HomeListRefreshAction(scope, homeViewModel, cargoAroundMeViewModel, myLoadsViewModel, agreedLoadSheetOpen, 1).invoke()
                scope.launch {
                    snapshotFlow { showAgreedLoadDialog }.first { !it }
                    homeViewModel.refresh()
                    cargoAroundMeViewModel.prefetchPendingAgreements()
                    myLoadsViewModel.refresh()
                }
            }
        )
    }

    // Whenever the my-loads state, the search text or the flag itself changes, a raised
    // isLoadingMore is lowered; a false value is left as it is.
    LaunchedEffect(myLoadsState, isLoadingMore, searchQuery) {
        if (isLoadingMore) {
            isLoadingMore = false
        }
    }

    // Each button first hides the sheet with its animation. invokeOnCompletion runs when that job
    // ends, including on cancellation, and only then is the flag dropped and the follow-up action
    // run.
    if (showLocationPromptSheet) {
        drawLocationPromptSheet(
            sheetState = locationPromptSheetState,
            isDark = isDark,
            onConfirm = {
                scope.launch { locationPromptSheetState.hide() }.invokeOnCompletion {
                    showLocationPromptSheet = false
                    // Runs after the sheet has gone, so any permission dialog or settings launch
                    // that requestLocation triggers does not overlap the sheet.
                    requestLocation()
                }
            },
            onDismiss = {
                scope.launch { locationPromptSheetState.hide() }.invokeOnCompletion {
                    showLocationPromptSheet = false
                    // Dismissing drops the pending request, so neither derived state fires.
                    locationRequested.value = false
                }
            }
        )
    }

    if (showSaveTruckSheet) {
        // Unlike the other two sheets, this one is opened explicitly. The Unit key runs it once
        // per appearance, since the effect is discarded when the flag drops and the branch leaves
        // composition.
        LaunchedEffect(Unit) {
            saveTruckSheetState.show()
        }
        drawSaveTruckSheet(
            sheetState = saveTruckSheetState,
            isDark = isDark,
            onConfirm = {
                scope.launch { saveTruckSheetState.hide() }.invokeOnCompletion {
                    showSaveTruckSheet = false
                    // Confirm leads to the save-truck flow; dismiss instead acknowledges the
                    // pending destination.
                    onOpenSaveTruck()
                }
            },
            onDismiss = {
                scope.launch { saveTruckSheetState.hide() }.invokeOnCompletion {
                    showSaveTruckSheet = false
                    onDestinationHandled()
                }
            }
        )
    }

    if (showLocationSettingsSheet) {
        drawLocationSettingsSheet(
            sheetState = locationSettingsSheetState,
            isDark = isDark,
            onConfirm = {
                scope.launch { locationSettingsSheetState.hide() }.invokeOnCompletion {
                    showLocationSettingsSheet = false
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not
                    // an Activity. This launch returns no result to settingsLauncher, so the
                    // resume observer picks up the provider state when the user comes back.
                    context.startActivity(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            },
            onDismiss = {
                scope.launch { locationSettingsSheetState.hide() }.invokeOnCompletion {
                    showLocationSettingsSheet = false
                    // Dismissing clears both the prompt flag and the request, so the effect that
                    // opens system settings does not fire for this request.
                    showSettingsPrompt.value = false
                    locationRequested.value = false
                }
            }
        )
    }

    // A 90% opaque overlay with a 48dp spinner and a fixed status text covers the whole screen
    // while isFetchingLocation is true.
    if (isFetchingLocation.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(overlayColor.copy(alpha = 0.9f)),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(modifier = Modifier.size(48.dp), color = progressColor)
                Text(
                    text = "\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc...",
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}

/**
 * A small 8dp rounded accent square, then the title in the accent colour at 18sp with the weight
 * the caller gives; 16dp side padding keeps it in line with the list's other rows.
 */
@Composable
fun drawSectionTitle(title: String, fontWeight: FontWeight) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(AccentColor, RoundedCornerShape(2.dp))
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            color = AccentColor,
            style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp, fontWeight = fontWeight)
        )
    }
}

/**
 * A pill-shaped badge. The 1000dp corner radius is larger than half of any height here, so the
 * 18dp box is fully rounded, and the 35dp minimum width keeps a short title from shrinking it to a
 * dot.
 */
@Composable
fun drawNearbyTitle(title: String, accentColor: Color, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 35.dp)
            .height(18.dp)
            .wrapContentWidth()
            .clip(RoundedCornerShape(1000.dp))
            .background(accentColor)
            .padding(horizontal = 7.dp),
        contentAlignment = Alignment.Center
    ) {
        // includeFontPadding set to false drops the platform's extra font padding, so the 11sp
        // line height fits inside the 18dp badge, and Clip cuts any overflow without an ellipsis.
        Text(
            text = title,
            color = Color.White,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Clip,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium.copy(
                fontSize = 9.sp,
                fontWeight = FontWeight.Bold,
                lineHeight = 11.sp,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
}

/** drawChevronIcon in the compiled shape that ChevronIconLambda (kind 0) restarts: mask, packed tint, composer, modifier, dark flag. */
fun drawChevronIcon(changed: Int, tint: Long, composer: androidx.compose.runtime.Composer, modifier: Modifier, expanded: Boolean) =
    app.ui4.unchecked<(androidx.compose.runtime.Composer, Int) -> Unit>(@Composable { drawChevronIcon(expanded, packed(tint), modifier) }).invoke(composer, 0)

/**
 * The left-pointing chevron at IconSize, tinted with accentColor; a null content description keeps
 * it out of accessibility announcements.
 */
@Composable
fun drawChevronIcon(
    isDark: Boolean,
    accentColor: Color,
    modifier: Modifier = Modifier
) {
    Icon(
        imageVector = Icons.Filled.ChevronLeft,
        contentDescription = null,
        modifier = modifier.size(IconSize),
        tint = accentColor
    )
}

@Composable
fun drawCountChip(
    isDark: Boolean,
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered per count. A negative count shows as 0, and the number is formatted under the
    // fa-IR locale's digit and grouping rules before a fixed suffix is added. Example: a count of
    // -3 is formatted as 0.
    val label = remember(count) {
        NumberFormat.getNumberInstance(Locale("fa", "IR")).format(if (count < 0) 0 else count) + " \u0628\u0627\u0631"
    }
    // Each colour is chosen by isDark; in dark mode the container and the border use the same
    // surface colour.
    val containerColor = packed(if (isDark) AppColors.SurfaceDark else AppColors.ChipBackgroundLight)
    val contentColor = packed(if (isDark) AppColors.TextPrimaryDark else AppColors.TextPrimaryLight)
    val borderColor = packed(if (isDark) AppColors.SurfaceDark else AppColors.OutlineLight)
    val iconColor = packed(if (isDark) AppColors.OutlineDark else AppColors.OutlineLight)
    val countColor = packed(if (isDark) AppColors.ChipTextDark else AppColors.ChipTextLight)
    // A 62dp card with a 1dp border and no elevation; noRippleClickable makes the whole card
    // tappable without a ripple.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .height(62.dp)
            .noRippleClickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, borderColor)
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = label, color = countColor)
            drawChevronIcon(isDark = isDark, accentColor = iconColor)
        }
    }
}

/**
 * onDismissRequest fires on a scrim tap, on back and on swipe-down, so every way of closing the
 * sheet goes through onDismiss; dragHandle null removes the handle bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun drawSaveTruckSheet(
    sheetState: SheetState,
    isDark: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val containerColor = packed(if (isDark) AppColors.BackgroundDark else AppColors.BackgroundLight)
    val contentColor = packed(if (isDark) AppColors.TextPrimaryDark else AppColors.TextPrimaryLight)
    val accentColor = packed(if (isDark) AppColors.PrimaryDark else AppColors.PrimaryLight)
    val dangerColor = packed(AppColors.Danger)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = containerColor,
        contentColor = contentColor,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        dragHandle = null
    ) {
        // The compiled sheet body: the truck icon, the title and text, and the select-truck button
        // (accent on the sheet's colour), which opens the vehicle information.
        BottomSheetContent(
            containerColor.value.toLong(), accentColor.value.toLong(), contentColor.value.toLong(), onConfirm,
            containerColor.value.toLong()
        )(this, currentComposer, 0)
    }
}

/**
 * Same container and scrim as the save-truck sheet, with no drag handle; its body is the shared
 * pair of confirm and cancel buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun drawLocationPromptSheet(
    sheetState: SheetState,
    isDark: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val containerColor = packed(if (isDark) AppColors.BackgroundDark else AppColors.BackgroundLight)
    val contentColor = packed(if (isDark) AppColors.TextPrimaryDark else AppColors.TextPrimaryLight)
    val accentColor = packed(if (isDark) AppColors.PrimaryDark else AppColors.PrimaryLight)
    val dangerColor = packed(AppColors.Danger)
    val outlineColor = packed(if (isDark) AppColors.OutlineDark else AppColors.OutlineLight)
    val dividerColor = packed(if (isDark) AppColors.BottomBarBorderDark else AppColors.BottomBarBorderLight)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = containerColor,
        contentColor = contentColor,
        scrimColor = Color.Black.copy(alpha = 0.5f),
        dragHandle = null
    ) {
        drawSheetButtons(containerColor, dividerColor, outlineColor, accentColor, dangerColor, LocationActionButtons.ConfirmAndContinueButton, LocationActionButtons.CancelButton, onConfirm, onDismiss)
    }
}

/**
 * Differs from the prompt sheet only in its button labels and in keeping the default drag handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun drawLocationSettingsSheet(
    sheetState: SheetState,
    isDark: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val containerColor = packed(if (isDark) AppColors.BackgroundDark else AppColors.BackgroundLight)
    val contentColor = packed(if (isDark) AppColors.TextPrimaryDark else AppColors.TextPrimaryLight)
    val accentColor = packed(if (isDark) AppColors.PrimaryDark else AppColors.PrimaryLight)
    val dangerColor = packed(AppColors.Danger)
    val outlineColor = packed(if (isDark) AppColors.OutlineDark else AppColors.OutlineLight)
    val dividerColor = packed(if (isDark) AppColors.BottomBarBorderDark else AppColors.BottomBarBorderLight)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = containerColor,
        contentColor = contentColor,
        scrimColor = Color.Black.copy(alpha = 0.5f)
    ) {
        drawSheetButtons(containerColor, dividerColor, outlineColor, accentColor, dangerColor, LocationActionButtons.OpenSettingsButton, LocationActionButtons.CloseButton, onConfirm, onDismiss)
    }
}

/**
 * Stacks a full-width filled confirm button over a full-width outlined dismiss button, 8dp apart,
 * on the container colour; the dismiss label takes the danger colour as its content colour.
 */
@Composable
private fun drawSheetButtons(
    containerColor: Color,
    dividerColor: Color,
    outlineColor: Color,
    accentColor: Color,
    dangerColor: Color,
    // The buttons' labels (ComposableSingletons of this file, ScreenLambdaHolder3).
    confirmLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    dismissLabel: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(containerColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Button(
            onClick = onConfirm,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = accentColor, disabledContainerColor = dividerColor)
        ) { confirmLabel() }
        OutlinedButton(
            onClick = onDismiss,
            modifier = Modifier.fillMaxWidth(),
            border = BorderStroke(1.dp, outlineColor),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = dangerColor)
        ) { dismissLabel() }
    }
}

// Its restart is the first commit's TitledLambda (statCardBody): the same compiled arguments, which that
// class names title, count (the icon), textColor (the background), backgroundColor (the text), onClick,
// modifier, width (the height) and height (the icon size).
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("drawStatCard")
fun drawStatCard(
    title: String,
    iconRes: Int,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier,
    height: Dp,
    iconSize: Dp
) {
    // The start and end calls bracket a body with no early return, so the group always balances.
    currentComposer.startRestartGroup(StatCardRestartKey)
    statCardBody(title, iconRes, backgroundColor, contentColor, onClick, modifier, height, iconSize)
    // Colours are passed as Color.value converted to Long, and Dps as their float values, so the
    // restart object has to rebuild Color and Dp from these raw numbers.
    @Suppress("UNCHECKED_CAST")
    currentComposer.endRestartGroup()?.updateScope(
        TitledLambda(
            title, iconRes, backgroundColor.value.toLong(), contentColor.value.toLong(), onClick, modifier, height.value,
            iconSize.value, 0
        ) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

/**
 * Modifier order matters: clipping before the background gives the rounded fill, and clickable
 * before padding makes the padded area tappable too.
 */
@Composable
@NonRestartableComposable
private fun statCardBody(
    title: String,
    iconRes: Int,
    backgroundColor: Color,
    contentColor: Color,
    onClick: () -> Unit,
    modifier: Modifier,
    height: Dp,
    iconSize: Dp
) {
    Column(
        modifier = modifier
            .height(height)
            .clip(RoundedCornerShape(16.dp))
            .background(backgroundColor)
            .noRippleClickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(iconSize - 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                contentScale = ContentScale.Fit
            )
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(32.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                color = contentColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    lineHeight = 20.sp
                )
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * A full-size background with one fixed label centred in the title style.
 */
@Composable
fun drawComingSoon(textColor: Color, backgroundColor: Color) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "\u0628\u0632\u0648\u062f\u06cc",
            color = textColor,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Builds the home tab's scrolling list. Theme colours are resolved per isDark, the first server
 * banner or the placeholder is chosen, and the status-bar inset is read, then all of it is passed
 * to LazyListContent inside one LazyColumn whose bottom padding depends on whether an agreed load
 * exists.
 */
@Composable
fun drawHomeContent(
    accentColor: Color,
    textColor: Color,
    cardColor: Color,
    borderColor: Color,
    onOpenUpload: () -> Unit,
    onOpenLoad: (String) -> Unit,
    onEditLoad: (String) -> Unit,
    onOpenCargoAroundMe: () -> Unit,
    onOpenFilters: () -> Unit,
    onOpenSuggestedCargo: () -> Unit,
    onOpenSaveTruck: () -> Unit,
    agreedLoad: AgreedLoad?,
    myLoadsViewModel: MyLoadsViewModel,
    listState: LazyListState,
    banners: List<HomeBanner>,
    hasSuggestedCargo: Boolean,
    suggestedCargoCount: Int,
    userContext: app.model.UserContext?,
    onNearbyClick: () -> Unit,
    onOpenWallet: () -> Unit,
    onOpenBanner: (BannerItem) -> Unit,
    onOpenSupport: () -> Unit,
    onOpenDocuments: () -> Unit = {},
    onOpenLoadDetails: (String, Int) -> Unit
) {
    val context = LocalContext.current
    val isDark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    val cardBackground = remember(isDark) { packed(if (isDark) AppColors.CardDark else AppColors.CardLight) }
    val cardBorder = remember(isDark) { packed(if (isDark) AppColors.CardBorderDark else AppColors.CardBorderLight) }
    val surface = remember(isDark) { packed(if (isDark) AppColors.SurfaceDark else AppColors.SurfaceLight) }
    val surfaceVariant = remember(isDark) { packed(if (isDark) AppColors.SurfaceVariantDark else AppColors.SurfaceVariantLight) }
    val secondaryText = remember(isDark) { packed(if (isDark) AppColors.TextSecondaryDark else AppColors.TextSecondaryLight) }
    val divider = remember(isDark) { packed(if (isDark) AppColors.BottomBarBorderDark else AppColors.BottomBarBorderLight) }
    // The first banner from the server, or the bundled placeholder when there is none.
    val banner = remember(banners) {
        if (banners.isNotEmpty()) {
            val first = banners.first()
            // A banner without an id gets a random UUID; because the result is remembered on the
            // list, the id stays the same until the banners list changes.
            val id = first.id ?: UUID.randomUUID().toString()
            val action = first.target
            // A server banner has no drawable, so drawBannerItem loads its URL; a null target
            // leaves both the action type and the value null.
            BannerItem(id, null, first.imageUrl, action?.type, action?.value)
        } else {
            // The same single entry that placeholderItems holds.
            BannerItem("1", 2131165555, null, null, null)
        }
    }
    val backgroundColor = remember(isDark) { packed(if (isDark) AppColors.BackgroundDark else AppColors.BackgroundLight) }
    val sectionColor = remember(isDark) { packed(if (isDark) AppColors.SurfaceDark else AppColors.SurfaceLight) }
    // In light mode the title and subtitle use fixed hex colours instead of AppColors entries.
    val titleColor = remember(isDark) { if (isDark) packed(AppColors.TextPrimaryDark) else Color(0xFF1C1B1F) }
    val subtitleColor = remember(isDark) { if (isDark) packed(AppColors.TextSecondaryDark) else Color(0xFF667085) }
    val density = LocalDensity.current
    // The top inset in pixels is converted to dp with the current density. The Scaffold passes
    // zero insets, so the list has to push its first item below the status bar itself.
    val topInset = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
    // The bottom padding is 168dp while an agreed load exists and 50dp otherwise.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentPadding = PaddingValues(bottom = if (agreedLoad != null) 168.dp else 50.dp)
    ) {
        // The compiled list's items (LazyListContent): the banner below the status-bar inset, the
        // suggested-cargo chip while there is any, then the services (around me, search, my truck)
        // and the second section (price inquiry, waybills). The tab report reaches this body from no caller.
        LazyListContent(
            hasSuggestedCargo, topInset.value, banner, sectionColor.value.toLong(), titleColor.value.toLong(), isDark,
            { item, _ -> onOpenBanner(item as BannerItem) }, suggestedCargoCount, onOpenSuggestedCargo,
            sectionColor.value.toLong(), titleColor.value.toLong(), {}, userContext ?: app.model.UserContext(null, false),
            onOpenSaveTruck, onNearbyClick, onOpenFilters, onOpenWallet, onOpenDocuments
        )(this)
    }
}

/**
 * A drawable id takes precedence over a URL; with neither, the 160dp box stays empty but is still
 * tappable. On the URL path a placeholder-coloured box fills the space while loading and again on
 * error.
 */
@Composable
fun drawBannerItem(
    banner: BannerItem,
    placeholderColor: Color,
    textColor: Color,
    isDark: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(160.dp)
            .noRippleClickable(onClick = onClick)
    ) {
        if (banner.imageRes != null) {
            Image(
                painter = painterResource(banner.imageRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else if (banner.imageUrl != null) {
            SubcomposeAsyncImage(
                model = banner.imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                loading = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(placeholderColor)
                    )
                },
                error = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(placeholderColor)
                    )
                },
                contentScale = ContentScale.Crop
            )
        }
    }
}

// The home's tab bar; its compiled name is drawTopTabs and its restart the first commit's TopTabsLambda
// (selected tab, tab change, the raised button's action, background colour: this function's arguments,
// in this order), around the body (bottomBarBody).
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("drawTopTabs")
fun drawBottomBar(
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    onOpenUpload: () -> Unit,
    backgroundColor: Color
) {
    // Same pairing as the other wrappers: the body has no early return, so start and end always
    // balance.
    currentComposer.startRestartGroup(BottomBarRestartKey)
    bottomBarBody(selectedIndex, onSelectedIndexChange, onOpenUpload, backgroundColor)
    // The background colour goes as its packed Long; the restart object rebuilds it with the same
    // conversion.
    @Suppress("UNCHECKED_CAST")
    currentComposer.endRestartGroup()?.updateScope(
        TopTabsLambda(selectedIndex, onSelectedIndexChange, onOpenUpload, backgroundColor.value.toLong(), 0)
            as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

/**
 * A 1dp divider and a row of five equal-weight slots at ButtonSize height; the round upload button
 * floats above the row's centre slot.
 */
@Composable
@NonRestartableComposable
private fun bottomBarBody(
    selectedIndex: Int,
    onSelectedIndexChange: (Int) -> Unit,
    onOpenUpload: () -> Unit,
    backgroundColor: Color
) {
    val isDark = when (LocalThemeState.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }
    val dividerColor = remember(isDark) {
        packed(if (isDark) AppColors.BottomBarBorderDark else AppColors.BottomBarBorderLight)
    }
    val unselectedColor = remember(isDark) {
        packed(if (isDark) AppColors.TextSecondaryDark else AppColors.TextSecondaryLight)
    }
    val fabSize = 56.dp
    // Half of 56dp is 28dp. The 62dp ring is moved up by that amount, so it spans from 28dp above
    // the bar's top edge to 34dp below it.
    val fabOffset = fabSize / 2
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(ButtonSize)
        ) {
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
            ) {
                // The divider is drawn along the canvas's top edge across the full width, with a
                // stroke width of 1dp converted to pixels.
                drawLine(
                    color = dividerColor,
                    start = Offset.Zero,
                    end = Offset(size.width, 0f),
                    strokeWidth = 1.dp.toPx()
                )
            }
            // weight(1f) gives the row what remains of the column after the 1dp divider, 69dp with
            // the current ButtonSize.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The tab indices 0 to 3 skip the centre slot. dashboardBody sends 1 and 3 to
                // screens and keeps 0 and 2 as local tabs, so reordering these buttons changes
                // what each one opens.
                drawTabButton(
                    selected = selectedIndex == 0,
                    onClick = { onSelectedIndexChange(0) },
                    selectedIconRes = 2131165450,
                    unselectedIconRes = 2131165451,
                    label = "\u062e\u0627\u0646\u0647",
                    selectedColor = AccentColor,
                    unselectedColor = unselectedColor,
                    modifier = Modifier.weight(1f)
                )
                drawTabButton(
                    selected = selectedIndex == 1,
                    onClick = { onSelectedIndexChange(1) },
                    selectedIconRes = 2131165400,
                    unselectedIconRes = 2131165401,
                    label = "\u0633\u0648\u0627\u0628\u0642 \u0645\u0646",
                    selectedColor = AccentColor,
                    unselectedColor = unselectedColor,
                    modifier = Modifier.weight(1f)
                )
                // Label under the raised upload button.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // IconSize plus DividerHeight equals a tab button's icon and its 4dp gap, so
                    // this label sits on the same line as the other tabs' labels.
                    Spacer(modifier = Modifier.height(IconSize))
                    Spacer(modifier = Modifier.height(DividerHeight))
                    Text(
                        text = "\u0627\u0639\u0644\u0627\u0645 \u0628\u0627\u0631",
                        color = AccentColor,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                drawTabButton(
                    selected = selectedIndex == 2,
                    onClick = { onSelectedIndexChange(2) },
                    selectedIconRes = 2131165433,
                    unselectedIconRes = 2131165434,
                    label = "\u06a9\u06cc\u0641 \u067e\u0648\u0644",
                    selectedColor = AccentColor,
                    unselectedColor = unselectedColor,
                    modifier = Modifier.weight(1f)
                )
                drawTabButton(
                    selected = selectedIndex == 3,
                    onClick = { onSelectedIndexChange(3) },
                    selectedIconRes = 2131165431,
                    unselectedIconRes = 2131165432,
                    label = "\u067e\u0631\u0648\u0641\u0627\u06cc\u0644",
                    selectedColor = AccentColor,
                    unselectedColor = unselectedColor,
                    modifier = Modifier.weight(1f)
                )
            }
        }
        // A ring in the bar's background colour, 3dp wider than the button on each side, drawn
        // above the row by zIndex, surrounds the button where it overlaps the bar's top edge.
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .offset(y = -fabOffset)
                .zIndex(1f)
                .size(fabSize + 6.dp)
                .background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Box(
                modifier = Modifier
                    .size(fabSize)
                    .clip(CircleShape)
                    .background(AccentColor)
                    .noRippleClickable(onClick = onOpenUpload),
                contentAlignment = Alignment.Center
            ) {
                // The icon's content description is the same text as the label under the button.
                Icon(
                    painter = painterResource(2131165369),
                    contentDescription = "\u0627\u0639\u0644\u0627\u0645 \u0628\u0627\u0631",
                    modifier = Modifier.size(IconSize),
                    tint = Color.White
                )
            }
        }
    }
}

// Its restart is the first commit's TabButtonLambda (drawTabButton's compiled arguments, in this order),
// around the body (tabButtonBody).
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("drawTabButton")
fun drawTabButton(
    selected: Boolean,
    onClick: () -> Unit,
    selectedIconRes: Int,
    unselectedIconRes: Int,
    label: String,
    selectedColor: Color,
    unselectedColor: Color,
    modifier: Modifier
) {
    // The start and end calls bracket a body with no early return.
    currentComposer.startRestartGroup(TabButtonRestartKey)
    tabButtonBody(selected, onClick, selectedIconRes, unselectedIconRes, label, selectedColor, unselectedColor, modifier)
    @Suppress("UNCHECKED_CAST")
    currentComposer.endRestartGroup()?.updateScope(
        TabButtonLambda(
            selected, onClick, selectedIconRes, unselectedIconRes, label, selectedColor.value.toLong(),
            unselectedColor.value.toLong(), modifier, 0
        ) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

/**
 * selected picks both the drawable and the tint, and the label also serves as the icon's content
 * description, so a screen reader reads the tab name once through the icon and once through the
 * text.
 */
@Composable
@NonRestartableComposable
private fun tabButtonBody(
    selected: Boolean,
    onClick: () -> Unit,
    selectedIconRes: Int,
    unselectedIconRes: Int,
    label: String,
    selectedColor: Color,
    unselectedColor: Color,
    modifier: Modifier
) {
    Column(
        modifier = modifier.noRippleClickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            painter = painterResource(if (selected) selectedIconRes else unselectedIconRes),
            contentDescription = label,
            modifier = Modifier.size(IconSize),
            tint = if (selected) selectedColor else unselectedColor
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = label,
            color = if (selected) selectedColor else unselectedColor,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

// Its restart is the first commit's HomeLabelAction (drawMenuItem's compiled arguments, in this order),
// around the body (menuItemBody).
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("drawMenuItem")
fun drawMenuItem(
    label: String,
    iconRes: Int,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier,
    width: Dp,
    height: Dp,
    iconSize: Dp
) {
    // The start and end calls bracket a body with no early return, as in the other wrappers.
    currentComposer.startRestartGroup(MenuItemRestartKey)
    menuItemBody(label, iconRes, backgroundColor, textColor, onClick, modifier, width, height, iconSize)
    @Suppress("UNCHECKED_CAST")
    currentComposer.endRestartGroup()?.updateScope(
        HomeLabelAction(
            label, iconRes, backgroundColor.value.toLong(), textColor.value.toLong(), onClick, modifier, width.value,
            height.value, iconSize.value, 0
        ) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

/**
 * width is only a minimum for the column, so a longer single-line label can widen it, while the
 * icon box stays exactly width by height; Visible overflow lets the label draw past its bounds
 * instead of ending in an ellipsis.
 */
@Composable
@NonRestartableComposable
private fun menuItemBody(
    label: String,
    iconRes: Int,
    backgroundColor: Color,
    textColor: Color,
    onClick: () -> Unit,
    modifier: Modifier,
    width: Dp,
    height: Dp,
    iconSize: Dp
) {
    Column(
        modifier = modifier
            .widthIn(min = width)
            .wrapContentWidth()
            .noRippleClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(width, height)
                .clip(RoundedCornerShape(16.dp))
                .background(backgroundColor),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                contentScale = ContentScale.Fit
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = label,
            color = textColor,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium.copy(
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 16.sp
            )
        )
    }
}

// Its restart is the first commit's ListContentLambda (drawBannerPager's compiled arguments, in this
// order), around the body (bannerPagerBody).
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
@JvmName("drawBannerPager")
fun drawBannerPager(
    banners: List<BannerItem>,
    placeholderColor: Color,
    onBannerClick: (BannerItem) -> Unit,
    modifier: Modifier,
    cornerRadius: Dp
) {
    // The group opens here, outside the body, so the body's early return on an empty list still
    // leaves the start and end calls balanced.
    currentComposer.startRestartGroup(BannerPagerRestartKey)
    bannerPagerBody(banners, placeholderColor, onBannerClick, modifier, cornerRadius)
    @Suppress("UNCHECKED_CAST")
    currentComposer.endRestartGroup()?.updateScope(
        ListContentLambda(
            banners, placeholderColor.value.toLong(), onBannerClick, modifier, cornerRadius.value, 0, 0
        ) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

@Composable
@NonRestartableComposable
private fun bannerPagerBody(
    banners: List<BannerItem>,
    placeholderColor: Color,
    onBannerClick: (BannerItem) -> Unit,
    modifier: Modifier,
    cornerRadius: Dp
) {
    // Returns before any remember call when there are no banners, so no pager state is created and
    // no page is drawn.
    if (banners.isEmpty()) {
        return
    }
    // pageCount is a lambda read on demand, so the pager follows the list's current size without a
    // new state.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    LaunchedEffect(banners.size) {
        // If the list shrinks below the current page, the pager jumps to page 0. Example: on page
        // 4 of 5, the list drops to 3 banners; 4 is at least 3, so it scrolls to page 0.
        if (pagerState.currentPage >= banners.size) {
            pagerState.scrollToPage(0)
        }
    }
    // The first commit's auto scroll (PagerAutoScrollCoroutine) turns the banners.
    LaunchedEffect(pagerState, banners.size) {
        // Keyed on the pager state and the banner count, so auto-scrolling restarts when the
        // number of banners changes and stops when the pager leaves composition.
        autoScrollPager(this, banners, pagerState)
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = SpacingMedium),
        pageSpacing = SpacingSmall
    ) { page ->
        val banner = banners[page]
        drawBannerItem(
            banner = banner,
            placeholderColor = placeholderColor,
            textColor = placeholderColor,
            isDark = false,
            onClick = { onBannerClick(banner) },
            modifier = Modifier.clip(RoundedCornerShape(cornerRadius))
        )
    }
}

@Composable
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier {
    // indication null removes the ripple. The interaction source is remembered per call site,
    // which is why this modifier is composable and can be built only during composition.
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

/**
 * Either fine or coarse location counts as permission, so approximate-only access is enough to
 * pass this check.
 */
fun Context.hasLocationPermission(): Boolean {
    val fine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    val coarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    return fine || coarse
}

fun Context.isLocationEnabled(): Boolean {
    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Counts location as enabled when either the GPS provider or the network provider is on.
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
        manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

// Tries the cached location first; between attempts asks for a fresh fix within the timeout, then waits.
suspend fun fetchLastLocation(
    client: FusedLocationProviderClient,
    attempts: Int,
    retryDelayMillis: Long,
    timeoutMillis: Long
): Location? {
    // Example with attempts = 3: attempts 0 and 1 each try the cached location, then a fresh fix
    // within timeoutMillis, then wait retryDelayMillis; attempt 2 tries only the cached location
    // and then returns null. With attempts 0 or less the loop is skipped and the result is null.
    for (attempt in 0 until attempts) {
        val location = try {
            // Bridges the play-services Task into a suspend call; a failure resumes with its
            // exception, which the catch below turns into null.
            suspendCancellableCoroutine<Location?> { continuation ->
                client.lastLocation
                    .addOnSuccessListener { continuation.resume(it) }
                    .addOnFailureListener { continuation.resumeWithException(it) }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's scope stops the loop instead of treating it
            // as a missing location.
            if (e is CancellationException) throw e
            null
        }
        if (location != null) {
            return location
        }
        if (attempt < attempts - 1) {
            // withTimeoutOrNull yields null when no fix arrives in time, and a failure resumes
            // with null instead of throwing. If the timeout cancels first, a later resume from a
            // listener is ignored by the cancelled continuation.
            val freshLocation = withTimeoutOrNull(timeoutMillis) {
                suspendCancellableCoroutine<Location?> { continuation ->
                    client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                        .addOnSuccessListener { continuation.resume(it) }
                        .addOnFailureListener { continuation.resume(null) }
                }
            }
            if (freshLocation != null) {
                return freshLocation
            }
            // The wait comes only after both the cached read and the fresh request have failed,
            // and it is skipped on the last attempt.
            delay(retryDelayMillis)
        }
    }
    return null
}

/** Sets a screen flag (the home screen's state writers, which its resume observer and actions call). */
fun androidx.compose.runtime.MutableState<Boolean>.setExpandedState(value: Boolean) {
    // A plain write to the state, so every reader of it recomposes with the new value.
    this.value = value
}

/**
 * The same write as setExpandedState; the two differ only in name.
 */
fun androidx.compose.runtime.MutableState<Boolean>.setVisibleState(value: Boolean) {
    this.value = value
}

/** The count a screen state holds. */
fun readCount(state: androidx.compose.runtime.MutableState<Int>): Int = state.value

// The first commit's restarts call the banner and the suggested-cargo chip under these JVM names with
// every argument given (OptionalFieldComposable kind 1: drawStatusIcon; app.cargo.ui2.ContentInvoker
// kind 2: drawCountChip): they hand on to drawBannerItem and drawCountChip.
@Composable
@JvmName("drawStatusIcon")
fun drawStatusIcon(banner: BannerItem, placeholderColor: Color, textColor: Color, isDark: Boolean, onClick: () -> Unit, modifier: Modifier) =
    drawBannerItem(banner, placeholderColor, textColor, isDark, onClick, modifier)

/**
 * Passes every argument straight to drawCountChip, so the caller always supplies the modifier
 * rather than relying on its default.
 */
@Composable
@JvmName("drawCountChip")
fun drawCountChipRestart(isDark: Boolean, count: Int, onClick: () -> Unit, modifier: Modifier) =
    drawCountChip(isDark, count, onClick, modifier)

// HomePageContent (the compiled home scaffold body) calls the home tab and the coming-soon tab in
// their compiled shapes: colours as packed longs, callbacks over Any?. These hand on to
// drawHomeContent and drawComingSoon.

/**
 * The home tab in its compiled shape. The 22nd callback, which the Kotlin drawHomeContent names
 * onOpenSupport and never calls, carries the waybills tile's callback (onOpenDocuments).
 */
@Composable
@NonRestartableComposable
@ExplicitGroupsComposable
fun drawHomeContent(
    accentColor: Long,
    textColor: Long,
    cardColor: Long,
    borderColor: Long,
    onOpenUpload: () -> Unit,
    onOpenLoad: (Any?) -> Unit,
    onEditLoad: (Any?) -> Unit,
    onOpenCargoAroundMe: () -> Unit,
    onOpenFilters: () -> Unit,
    onOpenSuggestedCargo: () -> Unit,
    onOpenSaveTruck: () -> Unit,
    agreedLoad: AgreedLoad?,
    myLoadsViewModel: MyLoadsViewModel,
    listState: LazyListState,
    banners: List<Any?>,
    hasSuggestedCargo: Boolean,
    suggestedCargoCount: Int,
    userContext: app.model.UserContext?,
    onNearbyClick: () -> Unit,
    onOpenWallet: () -> Unit,
    onOpenBanner: (Any?) -> Unit,
    onOpenDocuments: () -> Unit,
    onOpenLoadDetails: (Any?, Any?) -> Unit
) {
    // A restart group of its own (its key is this file's), around the Kotlin body.
    currentComposer.startRestartGroup(HomeContentRestartKey)
    // Each Long colour is unpacked with packed, and the Any? callbacks are wrapped into typed
    // ones. filterIsInstance keeps only HomeBanner entries: a list of two banners and a null
    // becomes the two banners, and a list with none becomes empty, which leads to the placeholder
    // banner.
    drawHomeContent(
        accentColor = packed(accentColor),
        textColor = packed(textColor),
        cardColor = packed(cardColor),
        borderColor = packed(borderColor),
        onOpenUpload = onOpenUpload,
        onOpenLoad = { onOpenLoad(it) },
        onEditLoad = { onEditLoad(it) },
        onOpenCargoAroundMe = onOpenCargoAroundMe,
        onOpenFilters = onOpenFilters,
        onOpenSuggestedCargo = onOpenSuggestedCargo,
        onOpenSaveTruck = onOpenSaveTruck,
        agreedLoad = agreedLoad,
        myLoadsViewModel = myLoadsViewModel,
        listState = listState,
        banners = banners.filterIsInstance<HomeBanner>(),
        hasSuggestedCargo = hasSuggestedCargo,
        suggestedCargoCount = suggestedCargoCount,
        userContext = userContext,
        onNearbyClick = onNearbyClick,
        onOpenWallet = onOpenWallet,
        onOpenBanner = { onOpenBanner(it) },
        onOpenSupport = {},
        onOpenDocuments = onOpenDocuments,
        onOpenLoadDetails = { id, index -> onOpenLoadDetails(id, index) }
    )
    // Its restart is the first commit's MyLoadsListAction, which calls it again with the same
    // arguments; the masks start uncertain, so a restarted body compares every argument.
    @Suppress("UNCHECKED_CAST")
    currentComposer.endRestartGroup()?.updateScope(
        MyLoadsListAction(
            accentColor, textColor, cardColor, borderColor, onOpenUpload, onOpenLoad, onEditLoad, onOpenCargoAroundMe,
            onOpenFilters, onOpenSuggestedCargo, onOpenSaveTruck, agreedLoad, myLoadsViewModel, listState, banners,
            hasSuggestedCargo, suggestedCargoCount, userContext, onNearbyClick, onOpenWallet, onOpenBanner,
            onOpenDocuments, onOpenLoadDetails, 0, 0, 0
        ) as (androidx.compose.runtime.Composer, Int) -> Unit
    )
}

/**
 * Kept distinct from the keys above, since this wrapper opens its own restart group with it.
 */
private const val HomeContentRestartKey = -1021478305

/** The coming-soon tab (tab 2) in its compiled shape: DashboardScreenKt's drawComingSoon. */
@Composable
fun drawSectionTitle(backgroundColor: Long, textColor: Long) =
    drawComingSoon(textColor = packed(textColor), backgroundColor = packed(backgroundColor))

