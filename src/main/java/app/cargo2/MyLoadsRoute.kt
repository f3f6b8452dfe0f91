package app.cargo2

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.LayoutDirection
import app.cargo.notification.PendingAgreementPayload
import app.dispatch.v0_2
import app.fleet.VehicleFilterItem
import com.bt.barex.feature.list.CargoAroundMeViewModel
import com.bt.barex.feature.list.HomeAgreedLoadViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import com.bt.barex.feature.list.navigation.VehicleFilterViewModel

/**
 * The driver's loads in search mode (home/cargo_around_me?mode=search): MyLoadsScreenContent on its
 * Search tab over [vm], labelled with the origin and destination the view model filters by and its
 * vehicle types (named from [vehicles]' catalogue); it follows each filter change. The three filter chips open the search
 * page ([onOpenFilters]), a card opens its cargo ([onOpenCargo]); the agreed load of [agreed] shows
 * as the bar and its sheet, fetched on each resume of the page (the first commit's effect, DispatchingLambda's kind 24).
 */
@Composable
fun MyLoadsSearchScreen(
    vm: MyLoadsViewModel,
    agreed: HomeAgreedLoadViewModel,
    aroundMe: CargoAroundMeViewModel,
    vehicles: VehicleFilterViewModel,
    collapsed: Boolean,
    onBack: () -> Unit,
    onOpenFilters: () -> Unit,
    onOpenCargo: (String) -> Unit,
) {
    val listState = rememberLazyListState()
    val paging = remember { mutableStateOf<LoadsUiState>(vm.uiState.value) }
    LaunchedEffect(vm) { vm.uiState.collect { paging.value = it } }
    val selected = remember { mutableStateOf<PendingAgreementPayload?>(null) }
    LaunchedEffect(agreed) {
        agreed.agreedLoad.collect { selected.value = it }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    @Suppress("UNCHECKED_CAST")
    DisposableEffect(lifecycleOwner, effect = v0_2(lifecycleOwner, 24, agreed) as DisposableEffectScope.() -> DisposableEffectResult)
    val sheetVisible = remember { mutableStateOf(false) }
    // Read here so a filter change (its label) or a new list recomposes this with the view model's tokens.
    vm.activeFilterLabel.collectAsState().value
    paging.value
    val origin = vm.originSelectionToken
    val destination = vm.destinationSelectionToken
    val catalog = vehicles.vehicleCatalog.collectAsState().value
    val typeIds = vm.getVehicleTypesToken()?.split(",").orEmpty()
    val chosen = catalog?.truckTypes.orEmpty().filter { it.id in typeIds }.map { VehicleFilterItem(it.id, it.name, "", "") }
    val screen = remember(vm, origin, destination, chosen, collapsed) {
        MyLoadsScreenContent(
            vm, LoadsTab.Search, origin?.ifEmpty { null }, destination?.ifEmpty { null }, "driver", chosen,
            agreed, collapsed, listState, aroundMe, mutableStateOf(false),
            onBack, onOpenFilters, onOpenFilters, onOpenFilters,
            { item -> onOpenCargo(item.id) }, {},
            paging, selected, sheetVisible,
        )
    }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        screen.Content()
    }
}
