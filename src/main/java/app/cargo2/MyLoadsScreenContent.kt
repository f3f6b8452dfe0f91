/*
 * Renders the loads screen for one tab. It resolves the location key and the filter labels, then
 * decides whether location permission and location services are needed. Based on that it shows a
 * permission prompt, a settings hint or the paged cargo list. Location state lives in two
 * remembered flags; both activity-result launchers update them, and they also key the
 * LaunchedEffect that calls loadsViewModel.refresh. List scrolling passes through
 * HeaderScrollConnection, which shares sidePaddingDp with the header and the animated filter
 * summary. selectedItem and sheetVisible belong to the caller and gate the calls at the bottom of
 * the layout.
 */
package app.cargo2

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import theme.ThemeMode as ColorPalette
import app.cargo2.DarkBackground
import theme.LocalThemeState as SystemTheme
import app.snackbar.AppSnackbarHost as SnackbarControllerHost
import app.snackbar.rememberSnackbarController
import app.cargo.notification.PendingAgreementPayload as ItemModel
import app.ui3.ScreenComposables
import com.bt.barex.feature.list.CargoAroundMeViewModel
import com.bt.barex.feature.list.HomeAgreedLoadViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import com.google.crypto.tink.shaded.protobuf.d_2
import com.google.crypto.tink.shaded.protobuf.f_2
import kotlinx.coroutines.launch

/**
 * Holds all inputs as constructor properties, so one instance corresponds to one set of arguments.
 * The MutableState parameters (refreshState, pagingState, selectedItem, sheetVisible) are owned by
 * the caller, and writes to them here are visible outside.
 */
class MyLoadsScreenContent(
    private val loadsViewModel: MyLoadsViewModel,
    private val tab: LoadsTab,
    private val locationKey: String?,
    private val cityFilter: String?,
    private val searchText: String,
    private val categories: List<app.fleet.VehicleFilterItem>,
    private val agreedLoadViewModel: HomeAgreedLoadViewModel,
    private val isCollapsed: Boolean,
    private val listState: LazyListState,
    private val cargoAroundMeViewModel: CargoAroundMeViewModel,
    private val refreshState: MutableState<Boolean>,
    private val onLoadClick: () -> Unit,
    private val onRefreshClick: () -> Unit,
    private val onNextPage: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onRetryLocation: (LoadItem) -> Unit,
    private val onStatusChange: (LoadItem) -> Unit,
    private val pagingState: MutableState<LoadsUiState>,
    private val selectedItem: MutableState<ItemModel?>,
    private val sheetVisible: MutableState<Boolean>,
) {
    /**
     * Must be called from composition, because every remember and launcher below is tied to this
     * call site's slot in the composition.
     */
    @Composable
    fun Content() {
        val context = LocalContext.current
        val scope = rememberCoroutineScope()

        val permissionGranted = remember {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Either fine or coarse access
            // counts as granted, and the check runs once per composition lifetime, not on every
            // recomposition.
            val hasFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0
            val hasCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0
            mutableStateOf(hasFine || hasCoarse)
        }
        val locationEnabled = remember { mutableStateOf(LoadsScreenHelper.isLocationEnabled(context)) }

        val permLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestMultiplePermissions(),
            onResult = remember(context, loadsViewModel) {
                { grants: Map<String, Boolean> ->
                    permissionGranted.value = grants.values.any { it }
                    // Location services are re-read here because the user may have turned them off
                    // while the dialog was open. If the request is cancelled, grants is empty, so
                    // any() is false and permissionGranted becomes false.
                    locationEnabled.value = LoadsScreenHelper.isLocationEnabled(context)
                    // Refreshes only when both conditions hold. A grant made while location
                    // services are off therefore waits for the settings launcher.
                    if (permissionGranted.value && locationEnabled.value) {
                        loadsViewModel.refresh()
                    }
                }
            }
        )

        val settingsLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult(),
            onResult = remember(context, loadsViewModel) {
                { _: ActivityResult ->
                    locationEnabled.value = LoadsScreenHelper.isLocationEnabled(context)
                    // Runs whatever the activity result code is, since only the current location
                    // setting matters after returning from the settings screen.
                    if (locationEnabled.value && permissionGranted.value) {
                        loadsViewModel.refresh()
                    }
                }
            }
        )

        // Set only by InfoDialog's dismiss callback, which clears it.
        val expanded = remember { mutableStateOf(false) }
        // Holds the load chosen from the list, and a non-null value opens the confirm dialog
        // further down. isSearchMode marks an in-flight cancel request.
        val searchQuery = remember { mutableStateOf<LoadItem?>(null) }
        val isSearchMode = remember { mutableStateOf(false) }
        val snackbarController = rememberSnackbarController()

        // The first tab falls back to the "around me" key when no location is given
        val resolvedLocationKey = when (tab.ordinal) {
            // Example: ordinal 0 with locationKey null gives "__around_me__", while ordinal 1 with
            // null stays null. In that second case isAroundMe is false and the list loads without
            // any location checks.
            0 -> locationKey ?: "__around_me__"
            1 -> locationKey
            else -> throw NoWhenBranchMatchedException()
        }
        // Both label calls pass the same string as the second and third arguments, so whichever
        // fallback resolveCityFilter picks yields the same text.
        val cityTitle = LoadsScreenHelper.resolveCityFilter(resolvedLocationKey, "اطراف من", "اطراف من")
        val selectedCity = LoadsScreenHelper.resolveCityFilter(cityFilter, "همه شهرها", "همه شهرها")
        val selectedCategory = ScreenComposables.vehicleFilterLabel(searchText, categories)

        val isAroundMe = when (tab.ordinal) {
            0 -> true
            // On the second tab, around-me mode applies only when the caller passes the sentinel
            // key explicitly.
            1 -> resolvedLocationKey == "__around_me__"
            else -> throw NoWhenBranchMatchedException()
        }

        val legacyArgs = arrayOf<Any?>(
            tab, resolvedLocationKey, cityFilter, categories, isAroundMe,
            permissionGranted.value, locationEnabled.value
        )
        // A change in any key restarts the effect, including a permission or location flag
        // flipping from a launcher callback. The keys are read at composition, so a recomposition
        // after the flags change produces new keys and re-runs the refresh check.
        LaunchedEffect(*legacyArgs) {
            // Non-location lists always refresh. Around-me lists refresh only once both permission
            // and location services are available.
            if (!isAroundMe || (permissionGranted.value && locationEnabled.value)) {
                loadsViewModel.refresh()
            }
        }

        val isDark = when (SystemTheme.current.mode.value) {
            ColorPalette.DARK -> true
            ColorPalette.LIGHT -> false
            // SYSTEM follows the device setting, so a system theme change recomposes and recreates
            // theme through the remember key below.
            ColorPalette.SYSTEM -> isSystemInDarkTheme()
        }
        val theme = remember(isDark) { CargoTheme(!isDark) }

        // Starts as the inverse of isCollapsed and is recreated whenever isCollapsed changes. It
        // is shared with HeaderScrollConnection and read by both the header and the filter
        // summary's visibility.
        val sidePaddingDp = remember(isCollapsed) { mutableStateOf(!isCollapsed) }

        val density = LocalDensity.current
        // Example: at density 2.75, 4.dp becomes 11 px. The value is recomputed only when density
        // changes.
        val maxSidePx = remember(density) { with(density) { 4.dp.toPx() } }

        // Rebuilt when any key changes, so the connection never holds a stale list state or a
        // stale sidePaddingDp instance.
        val scrollConnection = remember(isCollapsed, listState, maxSidePx) {
            HeaderScrollConnection(isCollapsed, maxSidePx, listState, sidePaddingDp)
        }

        val gradient = remember(isDark) {
            val colors = if (isDark) {
                listOf(DarkBackground, DarkBackground.copy(alpha = 0.7f))
            } else {
                listOf(Color(0xFFFFFFFF), Color(0xFFF5F5F5))
            }
            // endY is in pixels, so on tall screens the lower part is filled with the last colour.
            Brush.verticalGradient(colors, startY = 0f, endY = 800f)
        }

        Box(modifier = Modifier.fillMaxSize().background(gradient)) {
            Column(modifier = Modifier.fillMaxSize()) {
                val selectedTabFlag = tab == LoadsTab.Search
                val partitionLabel2 = "$cityTitle به $selectedCity"

                LoadsScreenHelper.LoadsHeader(
                    selectedTabFlag,
                    !sidePaddingDp.value,
                    partitionLabel2,
                    onLoadClick,
                    onRefreshClick,
                    theme.primaryColor,
                    theme.accentColor,
                    theme.headerColor,
                    theme.secondaryTextColor,
                    theme.textColor
                )

                // When collapsed, the summary is not composed at all, so the 650 ms enter and 800
                // ms exit animations apply only in the expanded layout.
                if (!isCollapsed) {
                    AnimatedVisibility(
                        visible = sidePaddingDp.value,
                        enter = fadeIn(tween(650, easing = FastOutSlowInEasing))
                            + expandVertically(tween(650, easing = FastOutSlowInEasing), expandFrom = Alignment.Top),
                        exit = fadeOut(tween(800, easing = FastOutSlowInEasing))
                            + shrinkVertically(tween(800, easing = FastOutSlowInEasing), shrinkTowards = Alignment.Top)
                    ) {
                        LoadsScreenHelper.FilterSummary(
                            cityTitle,
                            selectedCity,
                            selectedCategory,
                            onNextPage,
                            onDismiss,
                            onRefreshClick,
                            theme.primaryColor,
                            theme.accentColor,
                            theme.dividerColor,
                            theme.secondaryTextColor,
                            theme.textColor,
                            isDark
                        )
                    }
                }

                // Scroll deltas from the list reach scrollConnection before the list consumes
                // them.
                Box(modifier = Modifier.fillMaxSize().nestedScroll(scrollConnection)) {
                    when {
                        // The branch order matters. A missing permission is handled before
                        // disabled location services, and non-around-me tabs always fall through
                        // to the list.
                        isAroundMe && !permissionGranted.value -> {
                            LoadsScreenHelper.EmptyPlaceholderOrPermission(
                                theme.surfaceColor,
                                theme.backgroundColor
                            ) {
                                // Requests fine and coarse together; the result callback above
                                // treats either grant as enough.
                                permLauncher.launch(
                                    arrayOf(
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    )
                                )
                            }
                        }
                        isAroundMe && permissionGranted.value && !locationEnabled.value -> {
                            LoadsScreenHelper.LocationAccessHint(
                                theme.surfaceColor,
                                theme.backgroundColor
                            ) {
                                // Opens the system location settings. On return, settingsLauncher
                                // re-reads the setting and may refresh.
                                settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                        }
                        else -> {
                            // Paging and retry go straight to the view model. Picking a load
                            // stores it in searchQuery, which opens the confirm dialog.
                            LoadsScreenHelper.CargoListState(
                                pagingState.value,
                                listState,
                                theme.surfaceColor,
                                theme.primaryColor,
                                theme.accentColor,
                                theme.cardColor,
                                theme.secondaryTextColor,
                                loadsViewModel::loadNextPage,
                                loadsViewModel::refresh,
                                { item: LoadItem -> onRetryLocation(item) },
                                { load: LoadItem -> searchQuery.value = load }
                            )
                        }
                    }
                }
            }

            if (expanded.value) {
                LoadsScreenHelper.InfoDialog(
                    theme.primaryColor,
                    theme.accentColor,
                    theme.cardColor,
                    theme.textColor
                ) { expanded.value = false }
            }

            if (searchQuery.value != null) {
                // isSearchMode is passed in so the dialog can reflect the busy state while
                // cancelLoad is running.
                LoadsScreenHelper.ConfirmActionDialog(
                    isSearchMode.value,
                    { reason: String ->
                        val load = searchQuery.value
                        // The load is captured before the coroutine starts, so it is the item
                        // shown when the reason was confirmed. The dialog closes only after
                        // cancelLoad returns, and its message then goes to the snackbar.
                        scope.launch {
                            isSearchMode.value = true
                            val message = loadsViewModel.cancelLoad(load, reason)
                            isSearchMode.value = false
                            searchQuery.value = null
                            snackbarController.show(message)
                        }
                    },
                    {
                        // Dismissal is ignored while a cancel request is in flight, so the dialog
                        // cannot vanish under a pending request.
                        if (!isSearchMode.value) {
                            searchQuery.value = null
                        }
                    }
                )
            }

            val payload = selectedItem.value
            if (payload != null) {
                // Composed only while an item is selected. The lambda passed here sets
                // sheetVisible, which enables the block after the Box.
                d_2.b(
                    selectedItem.value,
                    { sheetVisible.value = true },
                    Modifier.align(Alignment.BottomCenter).navigationBarsPadding()
                )
            }

            // Drawn last inside the Box, so snackbars appear above the list, the dialogs and the
            // bottom content.
            SnackbarControllerHost(
                snackbarController,
                Modifier.align(Alignment.TopCenter).padding(start = 16.dp, top = 8.dp, end = 16.dp)
            )
        }

        // Sits outside the Box, after all other content. It needs both the flag and a selected
        // item, and clearing either one removes it.
        if (sheetVisible.value && selectedItem.value != null) {
            // Non-null here because of the condition on the line above.
            val payload = selectedItem.value!!
            // LaunchDispatchAction launches the outcome on scope (1 marks the load carried, 0 cancels
            // the agreement); the sheet stays visible until the backend has answered, and only a
            // success updates the around-me agreement and refreshes the list.
            @Suppress("UNCHECKED_CAST")
            val onAccept = LaunchDispatchAction(scope, agreedLoadViewModel, cargoAroundMeViewModel, loadsViewModel, sheetVisible, 1) as () -> Unit
            // Differs from onAccept only in the final argument, 0 instead of 1.
            @Suppress("UNCHECKED_CAST")
            val onReject = LaunchDispatchAction(scope, agreedLoadViewModel, cargoAroundMeViewModel, loadsViewModel, sheetVisible, 0) as () -> Unit
            // The third argument hides the sheet only. selectedItem stays set, so the bottom
            // content at the Box's lower edge remains.
            f_2.a(
                payload,
                theme.accentColor,
                { sheetVisible.value = false },
                onAccept,
                onReject
            )
        }
    }
}
