/*
 * Turns the current WaybillListUiState into one of four views: a loading placeholder, an error
 * view with retry, an empty notice, or the item list. A snackbar host is drawn over the top of
 * whichever view is showing.
 */
package app.waybill.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.model.Waybill
import app.snackbar.AppSnackbarHost
import app.snackbar.SnackbarController
import com.bt.barex.feature.list.waybill.WaybillListViewModel
import ui.WaybillListUiState

@Composable
fun WaybillListBody(
    padding: PaddingValues,
    backgroundBrush: Brush,
    colors: WaybillListColors,
    viewModel: WaybillListViewModel,
    listState: LazyListState,
    showActions: Boolean,
    onItemClick: (Waybill, String, String) -> Unit,
    messageHostState: SnackbarController,
    resultState: State<WaybillListUiState>
) {
    // Reading resultState through the delegate during composition makes this body recompose
    // whenever the state changes.
    val value by resultState

    // A Box lets the snackbar host overlay the state content instead of being stacked below it.
    // The outer padding keeps both inside the given insets.
    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        // Loading renders the placeholder card, and Error renders ErrorState, whose retry calls
        // viewModel.refresh(). Content renders the empty view
        // when it has no items, otherwise the list.
        when (val state2 = value) {
            is WaybillListUiState.Loading -> ActionCard(
                backgroundBrush,
                colors.placeholderColor,
                colors.shimmerColor,
                colors.lineColor
            )

            is WaybillListUiState.Error -> ErrorState(
                state2.type,
                colors.accentColor,
                colors.titleColor,
                colors.bodyColor
            ) { viewModel.refresh() }

            is WaybillListUiState.Content -> if (state2.items.isEmpty()) {
                RegistrationNotice(colors.titleColor, colors.bodyColor)
            } else {
                // The items, showActions, listState, hasMore flag and click callback are passed
                // through unchanged.
                WaybillItemsList(
                    state2.items,
                    showActions,
                    listState,
                    state2.hasMore,
                    onItemClick
                )
            }
        }
        // Declared after the when block so it draws on top of any state view. It is aligned
        // top-center with 16dp side and 8dp top insets.
        AppSnackbarHost(
            messageHostState,
            Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
        )
    }
}
