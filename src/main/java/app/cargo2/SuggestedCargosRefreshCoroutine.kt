/*
 * Reloads suggested cargos from offset 0. On success it replaces the view model's list, offset and
 * hasMore with the result; on failure it clears the list and shows an error. isLoading brackets
 * the run.
 */
package app.cargo2

import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.feature.list.SuggestedCargosViewModel
import kotlinx.coroutines.withContext

@Suppress("ktlint:standard:annotation")
suspend fun refreshCargos(viewModel: SuggestedCargosViewModel) {
    viewModel.isLoading = true
    // The full-screen loading state appears only for an empty list, so a refresh over existing
    // items keeps them visible.
    if (viewModel.currentItems.isEmpty()) {
        viewModel._ui.value = LoadingState
    }
    val cargoRepo = viewModel.repository as DriverCargoRepositoryImpl
    val result = withContext(cargoRepo.dispatcher) {
        fetchCargosPage(cargoRepo, viewModel.pageSize, 0)
    }
    when (result) {
        is Success<*> -> {
            val res = result.data as DriverCargoPage
            val uiList = res.items.map { viewModel.mapToUiModel(it) }
            // distinctBy keeps the first cargo for each cargoId.
            val uiListDeduped = uiList.distinctBy { it.cargoId }
            viewModel.currentItems = uiListDeduped.toMutableList()
            viewModel.nextOffset = res.pagination.nextOffset
            viewModel.hasMore = res.pagination.hasMore
            viewModel._ui.value = ListState(items = viewModel.currentItems.toList(), isLoadingMore = false, hasMore = viewModel.hasMore)
        }
        is Failure -> {
            // Clearing the list means the next refresh starts from the loading state again.
            viewModel.currentItems.clear()
            viewModel._ui.value = ErrorUiState(viewModel.mapErrorMessage(result.message))
        }
    }
    viewModel.isLoading = false
}
