/*
 * Loads one cargo's details for the call-details view model and reports each step by replacing its
 * state. It publishes a loading state first, then runs the repository fetch on the repository's
 * ioDispatcher. It then publishes either the cargo or the error.
 */
package app.pelsanex.ui

import app.data.driver2.FetchDriverCargoJob
import app.result.Failure
import app.result.Success
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.feature.list.pelsanex.CallDetailsViewModel
import kotlinx.coroutines.withContext

private class FetchCargoDetailsJob(
    private val viewModel: CallDetailsViewModel,
    private val cargoId: String,
) {
    private suspend fun run() {
        // Each assignment builds a new CallDetailsUiState rather than changing the previous one,
        // so the later success or failure state fully replaces the loading state.
        viewModel._state.value = CallDetailsUiState(isLoading = true)
        val repository = viewModel.getDriverCargoDetails.repository as DriverCargoRepositoryImpl
        when (val result =
            withContext(repository.ioDispatcher, FetchDriverCargoJob(repository, cargoId))) {
            is Success -> {
                viewModel._state.value = CallDetailsUiState(
                    cargo = result.value
                )
            }

            is Failure -> {
                viewModel._state.value = CallDetailsUiState(error = result.error)
            }
        }
    }
}
