package app.cargo2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The cargo screens' composables that the build merged into one class (ListPanelContent and
 * SetItemsCoroutine call them under this name). Colours come packed, as the callers pass them.
 */
object CargoScreenComposables {
    /** Space between the list's items, in dp. */
    @JvmField
    val contentSpacing: Float = SpacingMedium.value

    /** One line of text in textColor on backgroundColor. */
    @JvmStatic
    @Composable
    fun AddressRow(text: String, textColor: Long, backgroundColor: Long) {
        Text(text, Modifier.background(packed(backgroundColor)).padding(8.dp), color = packed(textColor))
    }

    /** A fare's title and its range (min to max); a tap calls onSelect. */
    @JvmStatic
    @Composable
    fun FarePanel(title: String, minFare: Long, maxFare: Long, fareStep: Long, onSelect: () -> Unit, modifier: Modifier) {
        Column(modifier.clickable(onClick = onSelect).padding(8.dp)) {
            Text(title)
            Text("$minFare - $maxFare")
        }
    }

    /**
     * The loads list's top bar (LoadsScreenHelper.LoadsHeader) under the name app.cargo.ui2.ContentLayoutInvoker
     * (kind 1) restarts it by (its ten parameters and this object take two changed words).
     */
    @JvmStatic
    @Composable
    fun CargoLoadsTopBar(
        isSearch: Boolean, collapsed: Boolean, routeLabel: String, onBack: () -> Unit, onOpenFilters: () -> Unit,
        primary: Long, accent: Long, header: Long, secondaryText: Long, text: Long,
    ) = LoadsScreenHelper.LoadsHeader(isSearch, collapsed, routeLabel, onBack, onOpenFilters, primary, accent, header, secondaryText, text)

    /**
     * The loads list by state (LoadsScreenHelper.CargoListState) under the name ListScreenContent restarts it by
     * (its eleven parameters take two changed words); the restart group is CargoListState's own, so this adds none.
     */
    @JvmStatic
    @Composable
    @androidx.compose.runtime.NonRestartableComposable
    @androidx.compose.runtime.ExplicitGroupsComposable
    fun ListScreen(
        state: CargoListState, listState: androidx.compose.foundation.lazy.LazyListState,
        surface: Long, primary: Long, accent: Long, card: Long, secondaryText: Long,
        onLoadMore: () -> Unit, onRetry: () -> Unit, onItemClick: (LoadItem) -> Unit, onCancel: (LoadItem) -> Unit,
    ) = LoadsScreenHelper.CargoListState(state, listState, surface, primary, accent, card, secondaryText, onLoadMore, onRetry, onItemClick, onCancel)
}
