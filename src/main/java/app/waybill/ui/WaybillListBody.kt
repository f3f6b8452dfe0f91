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
import app.ui.message.MessageHost
import app.ui.message.MessageHostState
import com.bt.barex.feature.list.waybill.WaybillListViewModel

/**
 * Shows one content branch chosen by resultState, with the message host overlaid at the top.
 */
@Composable
fun WaybillListBody(
    padding: PaddingValues,
    backgroundBrush: Brush,
    colors: AccountSession,
    viewModel: WaybillListViewModel,
    listState: LazyListState,
    showActions: Boolean,
    onItemClick: (Waybill, String, String) -> Unit,
    messageHostState: MessageHostState,
    resultState: State<UiResult>
) {
    val value by resultState

    Box(modifier = Modifier.fillMaxSize().padding(padding)) {
        // ReportFinishedEvent renders WaybillListError, and ReportStartedEvent renders
        // WaybillListRetry, which calls viewModel.retry(). ShowMessageEvent renders the empty view
        // when it has no items, otherwise the list.
        when (val state2 = value) {
            is ReportFinishedEvent -> WaybillListError(
                backgroundBrush,
                colors.placeholderColor,
                colors.shimmerColor,
                colors.lineColor
            )

            is ReportStartedEvent -> WaybillListRetry(
                state2.error,
                colors.accentColor,
                colors.titleColor,
                colors.bodyColor
            ) { viewModel.retry() }

            is ShowMessageEvent -> if (state2.items.isEmpty()) {
                WaybillListEmpty(colors.titleColor, colors.bodyColor)
            } else {
                WaybillItemsList(
                    state2.items,
                    state2.hasMore,
                    listState,
                    showActions,
                    onItemClick
                )
            }
        }
        // It comes after the content inside the Box, so it is drawn above whichever branch is
        // showing.
        MessageHost(
            messageHostState,
            Modifier
                .align(Alignment.TopCenter)
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
        )
    }
}
