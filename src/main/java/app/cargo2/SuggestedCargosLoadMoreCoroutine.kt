/*
 * Fetches the page of suggested cargos at the given offset and appends the new ones to the view
 * model's list. The UI gets a ListState with isLoadingMore set before the fetch and cleared after
 * it. The view model's isLoadingMore flag brackets the whole run.
 */
package app.cargo2

import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.feature.list.SuggestedCargosViewModel
import kotlinx.coroutines.withContext

@Suppress("ktlint:standard:annotation")
suspend fun loadMoreCargos(viewModel: SuggestedCargosViewModel, offset: Int) {
    viewModel.isLoadingMore = true
    viewModel._ui.value = ListState(items = viewModel.currentItems.toList(), isLoadingMore = true, hasMore = viewModel.hasMore)
    val cargoRepo = viewModel.repository as DriverCargoRepositoryImpl
    val pageSize = viewModel.pageSize
    val result = withContext(cargoRepo.dispatcher) {
        fetchCargosPage(cargoRepo, pageSize, offset)
    }
    when (result) {
        is Success<*> -> {
            val res = result.data as DriverCargoPage
            val newUiModels = res.items.map { viewModel.mapToUiModel(it) }
            // Skip cargos that are already shown
            val uniqueNew = newUiModels.filter { item -> viewModel.currentItems.none { it.cargoId == item.cargoId } }
            // With ids 1 and 2 shown and a page holding 2 and 3, only 3 is appended.
            viewModel.currentItems.addAll(uniqueNew)
            viewModel.nextOffset = res.pagination.nextOffset
            viewModel.hasMore = res.pagination.hasMore
            viewModel._ui.value = ListState(items = viewModel.currentItems.toList(), isLoadingMore = false, hasMore = viewModel.hasMore)
        }
        is Failure -> {
            // On failure the list, offset and hasMore stay as they were, so a later call can retry
            // the same offset.
            viewModel._ui.value = ListState(items = viewModel.currentItems.toList(), isLoadingMore = false, hasMore = viewModel.hasMore)
        }
    }
    viewModel.isLoadingMore = false
}
