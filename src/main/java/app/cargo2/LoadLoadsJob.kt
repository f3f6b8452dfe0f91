package app.cargo2

import com.bt.barex.feature.list.MyLoadsViewModel
import result.Failure
import result.Success

/**
 * Fetches the first page of loads.
 *
 * • Replaces [MyLoadsViewModel.currentItems] with the freshly fetched items,
 *   deduplicated by cargoId, and updates the pagination state.
 * • Emits [CargoListState.Loading] while fetching when no items are shown yet.
 * • Emits [CargoListState.Error] on invalid filters or repository failure.
 * • Sets [MyLoadsViewModel.isLoading] back to false when done.
 */
internal suspend fun LoadLoadsJob(viewModel: MyLoadsViewModel) {
    viewModel.isLoading = true

    // The full-screen Loading state appears only when nothing is shown yet; otherwise the current
    // list stays visible with its pill.
    if (viewModel.currentItems.isEmpty()) {
        viewModel._ui.value = CargoListState.Loading
    } else {
        val showPill = (viewModel._ui.value as? CargoListData)?.pendingAgreementsAvailable == true
        viewModel._ui.value =
            CargoListData(
            items         = viewModel.currentItems.toList(),
            isLoadingMore = false,
            hasMore       = viewModel.hasMore,
            appendErrorMessage = null,
            pendingAgreementsAvailable = showPill
        )
    }

    // Offset 0 requests the first page.
    val queryResult = viewModel.buildQuery(0)

    if (queryResult is Error) {
        // Clearing items means the next load starts from the Loading state again.
        viewModel.currentItems.clear()
        viewModel._ui.value = ErrorState(queryResult.message)
        viewModel.isLoading = false
        return
    }
    val params = (queryResult as QuerySuccess).query

    when (val dataResult = viewModel.repository.getFilteredCargos(params)) {
        is Success -> {
            val uiItems = dataResult.value.cargos.map { viewModel.mapToUiModel(it) }
            // Replaces the list instead of merging; distinctBy keeps the first item for each
            // cargoId.
            viewModel.currentItems = uiItems.distinctBy { it.id }.toMutableList()

            viewModel.nextOffset = dataResult.value.meta.nextOffset
            viewModel.hasMore    = dataResult.value.meta.hasMore

            // Taken from this response only, unlike load-more, so a fresh load can turn the pill
            // off.
            val showPill = dataResult.value.meta.pendingAgreements?.hasData == true
            viewModel._ui.value = CargoListData(
                items              = viewModel.currentItems.toList(),
                isLoadingMore      = false,
                hasMore            = viewModel.hasMore,
                appendErrorMessage = null,
                pendingAgreementsAvailable = showPill
            )
        }
        is Failure -> {
            viewModel.currentItems.clear()
            viewModel._ui.value = ErrorState(viewModel.mapErrorMessage(dataResult.error))
        }
    }

    viewModel.isLoading = false
}
