package app.cargo2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ExplicitGroupsComposable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bt.barex.R
import app.ui4.unchecked
import loads.parseCityPair

/** The loads screens' shared helpers (an R8-merged group in the build): state writes from their coroutines. */
object LoadsScreenHelper {
    @JvmStatic
    fun updateBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun color(packed: Long) = Color(packed.toULong())

    /** Whether a location provider is on (the same check as the cargo-around-me screen). */
    fun isLocationEnabled(context: Context): Boolean = app.fleet.isLocationEnabled(context)

    /**
     * The label of a filter token: [aroundMeLabel] for the around-me token, [allLabel] for none or
     * all cities, otherwise "city - province" (or the province) from a "id:name|id:name" token.
     */
    fun resolveCityFilter(token: String?, aroundMeLabel: String, allLabel: String): String = when (token) {
        "__around_me__" -> aroundMeLabel
        null, "", "__all_cities__" -> allLabel
        else -> parseCityPair(token)?.let { (province, city) ->
            if (city != null) "$city - ${province.orEmpty()}" else province
        } ?: allLabel
    }

    /** Top bar: back, the screen's title (search or around me), the filters and, when collapsed, the route label. */
    @Composable
    fun LoadsHeader(
        isSearch: Boolean,
        collapsed: Boolean,
        routeLabel: String,
        onBack: () -> Unit,
        onOpenFilters: () -> Unit,
        primary: Long,
        accent: Long,
        header: Long,
        secondaryText: Long,
        text: Long,
    ) {
        Column(Modifier.fillMaxWidth().background(color(primary)).padding(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text(stringResource(R.string.driverloads_back), color = color(header)) }
                Text(
                    stringResource(if (isSearch) R.string.driverloads_search_title else R.string.driverloads_around_me_title),
                    color = color(header), fontWeight = FontWeight.Bold, fontSize = 18.sp,
                    modifier = Modifier.weight(1f),
                )
                TextButton(onClick = onOpenFilters) { Text(stringResource(R.string.driverloads_filters), color = color(header)) }
            }
            if (collapsed) Text(routeLabel, color = color(header), fontSize = 13.sp)
        }
    }

    /**
     * The three filters (origin, destination, vehicles), each opening its picker: the first commit's
     * ScreenComposables.RouteSearchCard (same twelve parameters), its colours packed.
     */
    @Composable
    fun FilterSummary(
        originLabel: String,
        destinationLabel: String,
        vehicleLabel: String,
        onOriginClick: () -> Unit,
        onDestinationClick: () -> Unit,
        onVehicleClick: () -> Unit,
        primary: Long,
        accent: Long,
        divider: Long,
        secondaryText: Long,
        text: Long,
        isDark: Boolean,
    ) = app.ui3.ScreenComposables.RouteSearchCard(
        originLabel, destinationLabel, vehicleLabel, onOriginClick, onDestinationClick, onVehicleClick,
        color(primary), color(accent), color(divider), color(secondaryText), color(text), isDark,
    )

    @Composable
    private fun Hint(surface: Long, background: Long, button: ComposableLambda, onClick: () -> Unit) {
        Column(
            Modifier.fillMaxSize().background(color(background)).padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(R.string.driverloads_location_needed))
            Button(onClick = onClick, modifier = Modifier.padding(top = 12.dp), content = unchecked(button))
        }
    }

    // The buttons' labels are the first commit's singletons of these screens (ContentLambdas: LocationActionButtons'
    // "دسترسی می‌دهم", "روشن کردن مکان‌یاب", "متوجه شدم", "تلاش مجدد").

    /** Around me without location access: asks for it. */
    @Composable
    fun EmptyPlaceholderOrPermission(surface: Long, background: Long, onRequest: () -> Unit) =
        Hint(surface, background, ContentLambdas.grantAccessButton, onRequest)

    /** Around me with access but location off: opens the location settings. */
    @Composable
    fun LocationAccessHint(surface: Long, background: Long, onOpenSettings: () -> Unit) =
        Hint(surface, background, ContentLambdas.enableLocationButton, onOpenSettings)

    /**
     * The list by state: a spinner while the first page loads, the error with a retry, the empty
     * text, or the cards; reaching the end asks for the next page, an append error shows under them.
     * Its restart is the first commit's ListScreenContent (CargoScreenComposables.ListScreen again).
     */
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun CargoListState(
        state: CargoListState,
        listState: LazyListState,
        surface: Long,
        primary: Long,
        accent: Long,
        card: Long,
        secondaryText: Long,
        onLoadMore: () -> Unit,
        onRetry: () -> Unit,
        onItemClick: (LoadItem) -> Unit,
        onCancel: (LoadItem) -> Unit,
    ) {
        currentComposer.startRestartGroup(CargoListRestartKey)
        // The body reads its arguments from the restart object, not from this call's parameters, so no changed bits of
        // this call reach it: its restart (ListScreenContent) hands on none, and a body that read its slots by the
        // caller's bits on one pass and by none on the next took a stored argument (onCancel) for its list's content.
        val restart = ListScreenContent(
            state, listState, surface, primary, accent, card, secondaryText, onLoadMore, onRetry, onItemClick, onCancel, 0, 0
        )
        val r = restart
        @Suppress("UNCHECKED_CAST")
        cargoListBody(
            r.navState, r.navigator, r.priceSeed, r.priceLimit, r.minPrice, r.maxPrice, r.sortMode, r.onItemClick as () -> Unit,
            r.onFilterClick as () -> Unit, r.onRetry as (LoadItem) -> Unit, r.onRefresh as (LoadItem) -> Unit,
        )
        @Suppress("UNCHECKED_CAST")
        currentComposer.endRestartGroup()?.updateScope(restart as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    private const val CargoListRestartKey = 1192041357

    @Composable
    @NonRestartableComposable
    private fun cargoListBody(
        state: CargoListState,
        listState: LazyListState,
        surface: Long,
        primary: Long,
        accent: Long,
        card: Long,
        secondaryText: Long,
        onLoadMore: () -> Unit,
        onRetry: () -> Unit,
        onItemClick: (LoadItem) -> Unit,
        onCancel: (LoadItem) -> Unit,
    ) {
        when (state) {
            is CargoListData -> if (state.items.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.driverloads_empty), color = color(secondaryText))
                }
            } else {
                val atEnd = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.items.size - 1
                LaunchedEffect(atEnd, state.items.size) { if (atEnd && state.hasMore) onLoadMore() }
                LazyColumn(
                    state = listState,
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    items(state.items, key = { it.id }) { item ->
                        Column(
                            Modifier.fillMaxWidth()
                                .background(color(card), RoundedCornerShape(12.dp))
                                .clickable { onItemClick(item) }
                                .padding(12.dp),
                        ) {
                            Text("${item.sourceCity} ← ${item.destCity}", color = color(primary), fontWeight = FontWeight.Bold)
                            Text(item.categoryTitle, color = color(secondaryText))
                            Text("${item.weightText}  ${item.distanceText}", color = color(secondaryText), fontSize = 13.sp)
                            item.priceText?.let { Text(it, color = color(accent)) }
                            if (item.hasDriverContacted) {
                                TextButton(onClick = { onCancel(item) }) { Text(stringResource(R.string.driverloads_cancel_load), color = color(accent)) }
                            }
                        }
                    }
                    if (state.isLoadingMore) item { CircularProgressIndicator(Modifier.padding(8.dp), color = color(accent)) }
                    state.appendErrorMessage?.let { message ->
                        item { Text(message, color = color(accent), modifier = Modifier.padding(8.dp)) }
                    }
                }
            }
            is ErrorState -> Column(
                Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(state.message, color = color(secondaryText))
                Button(onClick = onRetry, modifier = Modifier.padding(top = 12.dp), content = unchecked(ContentLambdas.retryButton))
            }
            else -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = color(accent))
            }
        }
    }

    /** What the list shows and how it is filtered. */
    @Composable
    fun InfoDialog(primary: Long, accent: Long, card: Long, text: Long, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss, content = unchecked(ContentLambdas.understoodButton)) },
            text = { Text(stringResource(R.string.driverloads_info)) },
        )
    }

    /** Asks for the reason before a load is given up; while [busy] it cannot be confirmed again. */
    @Composable
    fun ConfirmActionDialog(busy: Boolean, onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
        val reason = remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(stringResource(R.string.driverloads_cancel_load)) },
            text = {
                OutlinedTextField(reason.value, { reason.value = it }, label = { Text(stringResource(R.string.driverloads_cancel_reason)) })
            },
            confirmButton = {
                TextButton(onClick = { onConfirm(reason.value) }, enabled = !busy) { Text(stringResource(R.string.driverloads_confirm)) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.driverloads_dismiss)) } },
        )
    }
}
