/*
 * Renders a two-tab history screen whose active tab is read from the calls view model. Tab 0 shows
 * the paged calls list, and tab 1 shows the paged list of loads with a cancel confirmation dialog.
 * Colors are built once per theme mode from ButtonColors and passed down to the top bar, tab row,
 * lists, dialog and banner. Each side effect runs as a keyed LaunchedEffect or DisposableEffect
 * that hands off to its own job object, so it reruns only when its own keys change. Both list
 * states live above the tab switch, and a floating banner covers the top of the calls tab while
 * the latest agreed call is scrolled out of view.
 */
package app.pelsanex.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import app.cargo.ui2.MyCargoItem
import app.ui3.ScreenComposables.SystemBarsColorEffect as ScreenSetupEffect
import app.ui.components.CargoTopBar
import app.ui.components.LoadsCancelConfirmationDialog
import app.ui.theme.DialogConfirmContainerColor
import app.ui.theme.DialogConfirmContentColor
import theme.LocalThemeState as LocalThemeHolder
import theme.ThemeMode
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel
import com.bt.barex.feature.list.myloads.MyLoadsViewModel

@Composable
fun PelsaNexScreenContent2(
    callsViewModel: PelsaNexViewModel,
    loadsViewModel: MyLoadsViewModel,
    initialTab: Int,
    pendingQuickAction: String?,
    onSwapClick: () -> Unit,
    refreshTrigger: Long,
    onBackClick: () -> Unit,
    onCallTap: (String) -> Unit,
    onCallReject: (String) -> Unit,
    onCallAccept: (String) -> Unit,
    onTabSelected: (Int) -> Unit,
    onLoadTap: (String) -> Unit,
    onLoadDecline: (String) -> Unit
) {
    val context = LocalContext.current
    // Holds the selected call as an untyped value that is shared with the calls list items; it
    // starts as null.
    val selectedCall = remember { mutableStateOf<Any?>(null) }
    ScreenSetupEffect()
    // SYSTEM mode follows the device setting, so isDarkTheme can change without the stored mode
    // changing.
    val isDarkTheme = when (LocalThemeHolder.current.mode.value) {
        ThemeMode.DARK -> true
        ThemeMode.LIGHT -> false
        ThemeMode.SYSTEM -> isSystemInDarkTheme()
    }

    // Keyed on isDarkTheme, so the palette is rebuilt only when the effective theme flips and not
    // on every recomposition.
    val buttonColors = remember(isDarkTheme) { ButtonColors(isDarkTheme) }
    // Each palette entry is a packed color value, which is converted to ULong to build a Compose
    // Color directly.
    val primary = Color(buttonColors.primaryColor.toULong())
    val primaryDark = Color(buttonColors.secondaryColor.toULong())
    val onSurface = Color(buttonColors.tertiaryColor.toULong())
    val surfaceContainer = Color(buttonColors.surfaceColor.toULong())
    val outline = Color(buttonColors.outlineColor.toULong())
    val onSurfaceVariant = Color(buttonColors.errorColor.toULong())

    // Calls tab state
    val pagedCalls = callsViewModel.pagedCalls.collectAsLazyPagingItems()
    val latestAgreed = callsViewModel.latestAgreed.collectAsStateWithLifecycle()
    // The selected tab comes from the view model's flow, not from a local variable, so the tab
    // row, the list switch and the banner all read the same value.
    val callTab = callsViewModel.selectedTab.collectAsStateWithLifecycle()
    val shimmerBrush = rememberLoadingBrush()

    // Loads tab state
    val pagedLoads = loadsViewModel.getPagedCargos().collectAsLazyPagingItems()
    val loadsCancellingId = loadsViewModel.cancellingId.collectAsStateWithLifecycle()
    val cancelTarget = remember { mutableStateOf<MyCargoItem?>(null) }
    // This state is created above the tab switch and saved with LazyListState.Saver. The loads
    // list therefore keeps its scroll position when the user moves to the calls tab and back, and
    // across state restoration.
    val loadsListState = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }

    // Reruns each time the initialTab argument changes. It passes the current tab state so the job
    // can compare against it.
    LaunchedEffect(initialTab) {
        SelectTabJob(initialTab, callsViewModel, callTab, null).invoke(this, null)
    }

    // The Unit key makes this run once when the screen enters composition, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        RefreshCallsJob(callsViewModel, loadsViewModel, null).invoke(this, null)
    }

    // Like the loads state, this is held above the tab switch, so the calls list position survives
    // moving between tabs.
    val callsListState = rememberLazyListState()
    val scrollTarget = callsViewModel.scrollToCargoId.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    val latestAgreedInView = remember {
        // derivedStateOf makes scrolling trigger a recomposition only when the boolean result
        // changes, not on every index change. For example, with a latest agreed call present and
        // the first visible index at 3, the result is false; at index 0, or with no agreed call,
        // it is true.
        derivedStateOf { latestAgreed.value == null || callsListState.firstVisibleItemIndex == 0 }
    }

    // The banner is only offered on the calls tab while the latest agreed call is out of view
    val showLatestAgreedBanner = !latestAgreedInView.value && latestAgreed.value != null && callTab.value == 0

    // Reruns whenever the pending action changes, the loads refresh state changes, or the tab
    // changes. The job can therefore retry after the loads list has loaded or after a tab switch.
    LaunchedEffect(pendingQuickAction, pagedLoads.loadState.refresh, callTab.value) {
        QuickActionJob(pendingQuickAction, pagedLoads, loadsListState, onSwapClick, callTab).invoke(this)
    }

    // Keyed on refreshTrigger, so passing a new Long value from the caller restarts this job.
    LaunchedEffect(refreshTrigger) {
        TokenChangeHandler(refreshTrigger, callsViewModel, null).invoke(this, null)
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so the effect is torn down and registered again if the owner
    // changes. The job must return the dispose result that this block yields.
    DisposableEffect(lifecycleOwner) {
        LifecycleRefreshEffect(lifecycleOwner, callsViewModel).invoke(this)
    }

    // Restarts when either the requested scroll target or the calls refresh state changes, so a
    // target that is not yet loaded gets another attempt after a refresh.
    LaunchedEffect(scrollTarget.value, pagedCalls.loadState.refresh) {
        CargoScrollEffect(pagedCalls, scrollTarget, callsListState, callsViewModel)
    }

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(primary)
        ) {

            // The action icon is given by a raw resource id, and the title and description are
            // literal strings rather than string resources.
            CargoTopBar(
                title = "سوابق من",
                onBackClick = onBackClick,
                containerColor = primaryDark,
                contentColor = onSurface,
                borderColor = outline,
                actionIcon = painterResource(id = 2131165400),
                actionContentDescription = "بازگشت"
            )
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                color = primaryDark
            ) {
                // The tab row gets the shared tab state and the onTabSelected callback, together
                // with the palette colors.
                PelsaNexTabRow(outline, callsViewModel, onTabSelected, onSurfaceVariant, callTab, onSurface, isDarkTheme)
            }
            // Only the list for the active tab is composed. Any value other than 0 or 1 leaves the
            // area below the tab row empty.
            when (callTab.value) {
                0 -> LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(primaryDark),
                    state = callsListState,
                    contentPadding = PaddingValues(0.dp),
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    pelsaNexListItems(
                        pagedCalls,
                        latestAgreed,
                        callsViewModel,
                        onCallTap,
                        onCallReject,
                        onCallAccept,
                        isDarkTheme,
                        primary,
                        primaryDark,
                        onSurface,
                        outline,
                        shimmerBrush,
                        surfaceContainer,
                        selectedCall
                    )
                }

                // The Box wrapper leaves room for layering other content over the loads list.
                1 -> Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(primaryDark),
                        state = loadsListState,
                        contentPadding = PaddingValues(0.dp),
                        verticalArrangement = Arrangement.spacedBy(0.dp)
                    ) {
                        myLoadsListItems(
                            pagedLoads,
                            shimmerBrush,
                            primaryDark,
                            outline,
                            isDarkTheme,
                            surfaceContainer,
                            onSurface,
                            onLoadTap,
                            onLoadDecline,
                            cancelTarget,
                            loadsCancellingId
                        )
                    }
                }

                else -> {}
            }

            // Cancel confirmation dialog
            val target = cancelTarget.value
            // The dialog stays open for as long as cancelTarget is non-null; the list items open
            // it by setting that value.
            if (target != null) {
                // The third argument marks the dialog as busy only when the cancellation in flight
                // is for this same target's id.
                LoadsCancelConfirmationDialog(
                    {
                        // Confirming is ignored while any cancellation is in flight. Otherwise it
                        // requests the cancel and clears the target at once, which closes the
                        // dialog.
                        if (loadsCancellingId.value == null) {
                            loadsViewModel.cancelCargo(target.id)
                            cancelTarget.value = null
                        }
                    },
                    {
                        // Dismissing is also blocked during a cancellation, so the dialog cannot
                        // be closed while that request runs.
                        if (loadsCancellingId.value == null) {
                            cancelTarget.value = null
                        }
                    },
                    loadsCancellingId.value == target.id,
                    primaryDark,
                    onSurface,
                    DialogConfirmContainerColor,
                    DialogConfirmContentColor,
                    outline
                )
            }
        }

        // Sits in the outer Box after the Column, so it is drawn on top of the lists and pinned to
        // the top center. It slides in from one full height above with a bouncy spring (damping
        // 0.5) and fades over 300 ms, and it leaves the same way.
        AnimatedVisibility(
            visible = showLatestAgreedBanner,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .padding(8.dp),
            enter = slideInVertically(
                animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f),
                initialOffsetY = { -it }
            ) + fadeIn(animationSpec = tween(durationMillis = 300)),
            exit = slideOutVertically(
                animationSpec = spring(dampingRatio = 0.5f, stiffness = 400f),
                targetOffsetY = { -it }
            ) + fadeOut(animationSpec = tween(durationMillis = 300))
        ) {
            // Receives the screen's coroutine scope and the calls list state, the same state the
            // calls LazyColumn uses.
            LatestAgreedBanner(latestAgreed, primaryDark, onSurface, isDarkTheme, surfaceContainer, coroutineScope, callsListState)
        }
    }
}
