package app.freight

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.cities.ReportSheetContent
import app.net.tls.BundleFactory
import app.net.tls.citySelectionSheet
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.cities.CitySearchLambda
import app.cities.CommoditySheetContent
import app.model.TruckTypeInfo
import app.cities.DebouncedLoadTask
import app.cities.LoadCommoditiesTask
import app.cities.SearchLoadTask
import app.cities.ConfirmButtonLabel
import app.cities.MidaRexCitySelection
import app.cities.MidaRexCommoditySelection
import app.cities.MidaRexContent
import app.cities.MidaRexAction
import app.cities.MidaRexHandler
import app.cities.DelayedListUpdate
import app.cities.MidaRexLoadingSheet
import app.cities.OutlinedCancelButtonLabel
import app.cities.RetryButtonLabel
import app.cities.SearchFilterTask
import app.cities.loadAllCities
import app.model.City
import app.model.GarroDor
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import com.bt.barex.feature.list.midarex.MidaRexViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * The price inquiry screen: a top bar with the back arrow, the form (app.cities.MidaRexContent), a
 * picker sheet for each of origin, destination, truck type and commodity (origin, destination and
 * commodity are the first commit's ReportSheetContent pickers, kinds 2, 1 and 0; the truck type's its
 * CommoditySheetContent), and the loading, result and error sheets, all driven by MidaRexViewModel's state.
 * Cities and commodities load through the use cases the caller passes, when their picker opens.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MidaRexScreen(
    onClose: () -> Unit,
    modifier: Modifier?,
    getCitiesUseCase: GetCitiesUseCase,
    getRoadCommoditiesUseCase: GetRoadCommoditiesUseCase,
    viewModel: MidaRexViewModel = hiltViewModel(),
) {
    val uiState = viewModel.uiState.collectAsState()
    val colors = MaterialTheme.colorScheme
    val dark = isSystemInDarkTheme()
    val content = remember(viewModel, colors, dark) {
        MidaRexContent(colors.primary, dark, viewModel, colors.surfaceVariant, colors.outlineVariant, colors.onSurface,
            colors.onSurfaceVariant, colors.onSurface, uiState, colors.primaryContainer)
    }
    Scaffold(
        modifier = modifier ?: Modifier,
        // The first commit's top bar: StatusBannerLambda kind 2 (the title, the back arrow and its label).
        topBar = {
            app.pelsanex.ui.StatusBannerLambda(onClose, colors.surface.value.toLong(), colors.onSurface.value.toLong(), colors.outlineVariant.value.toLong(), 2)
                .invoke(currentComposer, 0)
        },
        // MidaRexContent's composable invoke is called directly: the class form is not itself a
        // composable lambda Scaffold could call.
        content = { padding -> content(padding) },
    )

    val state = uiState.value
    // The first commit's city sheets: BundleFactory.cityPickerSheet (origin) and UiHelpersKt.citySelectionSheet (destination).
    if (state.showOriginSheet) {
        BundleFactory.cityPickerSheet(
            MidaRexAction(viewModel, 0), MidaRexHandler(viewModel, 0),
            colors.surface, colors.onSurface, colors.outlineVariant, colors.primary, state.origin, getCitiesUseCase,
        )
    } else if (state.showDestinationSheet) {
        citySelectionSheet(
            MidaRexAction(viewModel, 4), MidaRexHandler(viewModel, 1),
            colors.surface, colors.onSurface, colors.outlineVariant, colors.primary, state.destination, getCitiesUseCase,
        )
    }
    if (state.showPrivavanTypeSheet) {
        // The loaded truck types are filtered by the view model's search query (SearchFilterTask:
        // debounced, two letters at least); an emptied query shows them all again after 300 ms (DelayedListUpdate).
        val filtered = remember { mutableStateOf(state.allPrivavanTypes) }
        LaunchedEffect(state.privavanSearchQuery, state.allPrivavanTypes) {
            if (state.privavanSearchQuery.isEmpty()) DelayedListUpdate(state.allPrivavanTypes, filtered)
            else SearchFilterTask(state.privavanSearchQuery, state.allPrivavanTypes, filtered)
        }
        // The first commit's truck-type sheet: CommoditySheetContent (its rows CommodityListContent).
        val searchText = remember { mutableStateOf(state.privavanSearchQuery) }
        val selectedType = remember { mutableStateOf<TruckTypeInfo?>(null) }
        val focus = remember { FocusRequester() }
        val searchFocus = remember { FocusRequester() }
        ModalBottomSheet(onDismissRequest = MidaRexAction(viewModel, 5), containerColor = colors.surface) {
            CommoditySheetContent(
                colors.surface, focus, colors.onSurface, colors.outlineVariant, colors.onSurfaceVariant,
                // A tapped row takes the focus from the search field and hides the keyboard (ClickLambda).
                app.ui4.unchecked(app.cargo.ui.ClickLambda(focus, LocalFocusManager.current, LocalSoftwareKeyboardController.current, 3)), colors.primary, false,
                MidaRexHandler(viewModel, 2), viewModel::updatePrivavanSearchQuery, colors.onSurface, colors.onSurfaceVariant,
                searchFocus, searchText, filtered, selectedType,
            )
        }
    }
    if (state.showCommoditySheet) {
        // The commodities load when the sheet opens (LoadCommoditiesTask); typing searches on the
        // server (SearchLoadTask: debounced, two letters at least), an emptied query reloads them
        // all (DebouncedLoadTask).
        val scope = rememberCoroutineScope()
        val commodities = remember { mutableStateOf(emptyList<GarroDor>()) }
        val loading = remember { mutableStateOf(false) }
        val searchJob = remember { mutableStateOf<Job?>(null) }
        val query = remember { mutableStateOf<Any?>("") }
        LaunchedEffect(getRoadCommoditiesUseCase) { LoadCommoditiesTask(getRoadCommoditiesUseCase, loading, commodities) }
        // The first commit's commodity picker: ReportSheetContent kind 0.
        FirstCommitPicker(
            kind = 0,
            onSelect = MidaRexHandler(viewModel, 3),
            onDismiss = MidaRexAction(viewModel, 6),
            onQueryChange = { text ->
                searchJob.value?.cancel()
                searchJob.value = scope.launch {
                    if ((text as String).isEmpty()) DebouncedLoadTask(getRoadCommoditiesUseCase, loading, commodities)
                    else SearchLoadTask(text, getRoadCommoditiesUseCase, loading, commodities)
                }
            },
            query = query,
            loading = loading,
            items = commodities,
        )
    }
    if (state.showLoadingSheet) {
        ModalBottomSheet(onDismissRequest = {}) {
            MidaRexLoadingSheet(colors.surface, colors.outlineVariant, colors.primary, colors.onSurface, colors.onSurfaceVariant)
        }
    }
    val result = state.midaRexResult
    if (state.showResultSheet && result != null) {
        ModalBottomSheet(onDismissRequest = MidaRexAction(viewModel, 1)) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(result.priceFormatted ?: result.price?.toString().orEmpty(), fontSize = 22.sp, fontWeight = FontWeight.Bold)
                result.distance?.let { Text("$it km") }
                result.message?.let { Text(it) }
                Button(onClick = MidaRexAction(viewModel, 1), modifier = Modifier.fillMaxWidth(), content = ConfirmButtonLabel)
            }
        }
    }
    if (state.showErrorSheet) {
        ModalBottomSheet(onDismissRequest = MidaRexAction(viewModel, 2)) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(state.submissionError ?: "\u062e\u0637\u0627\u06cc \u0646\u0627\u0634\u0646\u0627\u062e\u062a\u0647")
                Button(onClick = MidaRexAction(viewModel, 3), modifier = Modifier.fillMaxWidth(), content = RetryButtonLabel)
                OutlinedButton(onClick = MidaRexAction(viewModel, 2), modifier = Modifier.fillMaxWidth(), content = OutlinedCancelButtonLabel)
            }
        }
    }
}

/**
 * The body of the price inquiry's city sheets (the first commit's BundleFactory.cityPickerSheet and
 * UiHelpersKt.citySelectionSheet, whose compiled bodies are in no file): ReportSheetContent's picker of [kind] (2 origin,
 * 1 destination) in [surface], [text], [divider] and [accent], [selectedCity] picked at first. The city list loads once
 * when the sheet opens; typing searches through CitySearchLambda (debounced, two letters at least; an emptied query
 * reloads the whole list).
 */
@Composable
internal fun MidaRexCitySheet(
    kind: Int, onDismiss: () -> Unit, onCitySelected: (Any?) -> Any?, surface: Color, text: Color, divider: Color, accent: Color,
    selectedCity: MidaRexCitySelection?, getCitiesUseCase: GetCitiesUseCase,
) {
    val scope = rememberCoroutineScope()
    val cities = remember { mutableStateOf(emptyList<City>()) }
    val loading = remember { mutableStateOf(false) }
    val searchJob = remember { mutableStateOf<Job?>(null) }
    val query = remember { mutableStateOf<Any?>("") }
    val search = remember(getCitiesUseCase) { CitySearchLambda(scope, searchJob, getCitiesUseCase, loading, cities, 0) }
    LaunchedEffect(getCitiesUseCase) { loadAllCities(getCitiesUseCase, loading, cities) }
    FirstCommitPicker(
        kind = kind,
        onSelect = { onCitySelected(it) },
        onDismiss = onDismiss,
        onQueryChange = { search(it as String) },
        query = query,
        loading = loading,
        items = cities,
        initial = selectedCity,
        surface = surface, text = text, divider = divider, accent = accent,
    )
}

/**
 * A picker of the first commit's ReportSheetContent (kind 0 commodity, 1 destination, 2 origin) in
 * a bottom sheet: its search field (typing goes to [query] and [onQueryChange]), the list of
 * [items] (a spinner while [loading] holds true) and the confirm button that hands the picked row
 * to [onSelect].
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FirstCommitPicker(
    kind: Int,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onQueryChange: (Any?) -> Unit,
    query: MutableState<Any?>,
    loading: MutableState<Boolean>,
    items: MutableState<out List<Any>>,
    initial: Any? = null,
    surface: Color = MaterialTheme.colorScheme.surface,
    text: Color = MaterialTheme.colorScheme.onSurface,
    divider: Color = MaterialTheme.colorScheme.outlineVariant,
    accent: Color = MaterialTheme.colorScheme.primary,
) {
    val colors = MaterialTheme.colorScheme
    // Read here as well as in the sheet: the load's LaunchedEffect may resume off the main thread
    // (under the Compose test it resumes on the HTTP client's thread) and write the list and the
    // flag from there, and the sheet's own window alone was then not recomposed for those writes.
    loading.value
    items.value
    val selected = remember { mutableStateOf(initial) }
    val focus = remember { FocusRequester() }
    val searchFocus = remember { FocusRequester() }
    // A tapped row takes the focus from the search field and hides the keyboard: the first commit's ClickLambda
    // (focus to the sheet's 1dp target, cleared; its kinds run one body).
    val focusManager = androidx.compose.ui.platform.LocalFocusManager.current
    val keyboard = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
    fun packed(color: Color) = color.value.toLong()
    val content = remember(kind, colors) {
        ReportSheetContent(
            packed(surface), focus, packed(text), packed(divider), packed(colors.onSurfaceVariant),
            app.ui4.unchecked(app.cargo.ui.ClickLambda(focus, focusManager, keyboard, kind)), packed(accent), false, { onSelect(it) }, { onQueryChange(it) }, packed(text),
            packed(colors.onSurfaceVariant), searchFocus, query, loading as MutableState<Any?>, items as MutableState<Any?>, selected, kind,
        )
    }
    ModalBottomSheet(onDismissRequest = onDismiss, containerColor = surface) {
        content.invoke(this, currentComposer, 0)
    }
}
