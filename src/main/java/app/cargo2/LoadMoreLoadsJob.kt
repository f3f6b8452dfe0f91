package app.cargo2

import com.bt.barex.feature.list.MyLoadsViewModel
import result.Failure
import result.Success

/**
 * Loads the next page of loads starting at [previousOffset] and appends the new
 * items to [MyLoadsViewModel.currentItems], skipping items whose cargoId is
 * already present.
 * Emits a [CargoListData] with isLoadingMore = false when done.
 */
internal suspend fun LoadMoreLoadsJob(viewModel: MyLoadsViewModel, previousOffset: Int) {
    viewModel.isLoadingMore = true
    // Show loading-more state without clearing existing items.
    (viewModel._ui.value as? CargoListData)?.let {
        viewModel._ui.value = it.copy(isLoadingMore = true, appendErrorMessage = null)
    }

    val queryResult = viewModel.buildQuery(previousOffset)

    // Existing items and the offsets stay as they are, so the same offset can be requested again.
    if (queryResult is Error) {
        viewModel.emitAppendError(queryResult.message)
        viewModel.isLoadingMore = false
        return
    }

    val params = (queryResult as QuerySuccess).query

    when (val dataResult = viewModel.repository.getFilteredCargos(params)) {
        is Success -> {
            val newItems = dataResult.value.cargos.map { viewModel.mapToUiModel(it) }
            // Skip items already in the list
            val existingIds = viewModel.currentItems.map { it.id }.toSet()
            viewModel.currentItems.addAll(newItems.filter { it.id !in existingIds })

            viewModel.nextOffset = dataResult.value.meta.nextOffset
            viewModel.hasMore    = dataResult.value.meta.hasMore
            // The pill only turns on here: a page reporting it, or a state that already shows it,
            // keeps it on.
            val showPill =
                dataResult.value.meta.pendingAgreements?.hasData == true ||
                    (viewModel._ui.value as? CargoListData)?.pendingAgreementsAvailable == true

            viewModel._ui.value = CargoListData(
                items              = viewModel.currentItems.toList(),
                isLoadingMore      = false,
                hasMore            = viewModel.hasMore,
                appendErrorMessage = null,
                pendingAgreementsAvailable = showPill
            )
        }
        is Failure -> {
            // Failure leaves items, nextOffset and hasMore unchanged; only the append error is
            // shown.
            viewModel.emitAppendError(viewModel.mapErrorMessage(dataResult.error))
        }
    }

    // Reached on both success and failure, so the flag never stays set after this path.
    viewModel.isLoadingMore = false
}
