package app.pickers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.cargo2.ProvincePickerUiState
import app.fleet.LocationItem
import app.fleet.AppBarContent
import app.model.TruckType
import app.model.VehicleCatalog
import app.cargo.ui.ItemListContent
import app.cargo.ui.TopBarLambda
import app.ui3.ScreenComposables
import fleet.FleetItem

/**
 * The around-me/search pages' origin or destination picker (app.fleet.SearchScreenContent), declared nowhere: the
 * first commit's page, app.fleet.AppBarContent (a Scaffold: ContentSection's back button and [title] over a divider,
 * and the body app.fleet.PaddedContentLambda: spinner, error with retry, the search field, the "around me"
 * ([onOriginAction]) / "all cities" ([onDestinationAction]) rows and the provinces or, once letters are typed, the
 * cities of [pickerState]), in the theme's colours.
 */
@Composable
fun ProvincePickerScreen(
    title: String,
    pickerState: ProvincePickerUiState,
    searchPlaceholder: String,
    showAllCities: Boolean,
    showAroundMe: Boolean,
    selectionEnabled: Boolean = true,
    onDismiss: () -> Any?,
    onQueryChange: (String) -> Unit,
    onProvinceSelected: (LocationItem) -> Unit,
    onOriginAction: () -> Unit = {},
    onDestinationAction: () -> Unit = {},
    onRetry: () -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    AppBarContent(
        colors.surface.packed(), colors.onBackground.packed(), colors.outline.packed(), onDismiss, title, pickerState, onQueryChange,
        searchPlaceholder, selectionEnabled, colors.primary.packed(), colors.onBackground.packed(), showAroundMe, onOriginAction,
        selectionEnabled, showAllCities, onDestinationAction, colors.onSurfaceVariant.packed(), onProvinceSelected,
        colors.primary.packed(), onRetry,
    ).invoke(currentComposer, 0)
}

private fun Color.packed(): Long = value.toLong()

/**
 * The around-me/search pages' vehicle step (declared nowhere): the catalogue's truck types, each drawn by the first
 * commit's fleet-type row, app.cargo.ui.ItemListContent kind 1 (a chosen one, in [selection], marked; a tap opens its
 * body types, [onVehicleSelected], where it goes into or out of [selection]), under the first commit's top bar (back,
 * title, and TopBarLambda's "remove all" running [onClear]), and a confirm. [onSelectionChanged] is kept for the caller; the rows hand the choice to the body types page.
 */
@Composable
fun VehiclePickerScreen(
    catalog: VehicleCatalog?,
    selection: List<String>,
    onBack: () -> Unit,
    onVehicleSelected: (String) -> Unit,
    onConfirm: () -> Unit,
    onClear: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onSelectionChanged: (List<String>) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val types = catalog?.truckTypes?.sortedBy { it.displayOrder }.orEmpty()
    val chosen = selection.map { FleetItem(it) }
    val onType: (TruckType) -> Unit = { onVehicleSelected(it.id) }
    Column(Modifier.fillMaxSize()) {
        // The first commit's top bar (ScreenComposables' ScreenWithTopBar) with its action, TopBarLambda's last kind: the
        // "حذف همه" text button over a plain click ([onClear]), enabled while a type is chosen.
        ScreenComposables.AppTopBar(
            "نوع ناوگان", onBack, colors.surface, colors.onBackground, colors.outline,
            actions = { TopBarLambda(colors.primary.packed(), onClear, selection.isNotEmpty(), 2).invoke(this, currentComposer, 0) },
        )
        Column(Modifier.weight(1f).padding(16.dp)) {
            LazyColumn(Modifier.weight(1f).fillMaxWidth()) {
                items(types.size, key = { types[it].id }) { index ->
                    ItemListContent(
                        types, chosen, onType, colors.onBackground.packed(), colors.outline.packed(), colors.primary.packed(), colors.outline.packed(),
                    ).invoke(this, index, currentComposer, 0)
                }
            }
            Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth()) { Text("تأیید") }
        }
    }
}
