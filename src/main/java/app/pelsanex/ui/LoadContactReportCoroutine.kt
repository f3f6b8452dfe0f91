/*
 * Loads one cargo for the contact report. It first passes a loading state to l(), then fetches the
 * cargo on the repository's dispatcher, then passes either the error state or the cargo state.
 * Each state is built fresh from defaults, so every load resets isSubmitting to false and
 * submitError to null.
 */
package app.pelsanex.ui

import app.data.driver2.FetchDriverCargoJob
import app.model.DriverCargo
import app.result.Failure
import app.result.Success
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.feature.list.pelsanex.ContactReportVM
import kotlinx.coroutines.withContext

suspend fun loadContactReport(viewModel: ContactReportVM, cargoId: String) {
    val mutableFlow = viewModel._state as k7.p0_2
    val loadingState = ContactReportUiState(isLoading = true)
    // This runs before withContext suspends, so the loading state reaches l() ahead of any result.
    mutableFlow.l(null, loadingState)
    val getCargoDetails = viewModel.getCargoDetails
    val repository = getCargoDetails.repository as DriverCargoRepositoryImpl
    val resultFuture = withContext(repository.dispatcher, FetchDriverCargoJob(repository, cargoId, null))
    when (resultFuture) {
        is Failure -> {
            val value = resultFuture.error
            val errorState = ContactReportUiState(isLoading = false, cargo = null, error = value)
            mutableFlow.l(null, errorState)
        }
        is Success<*> -> {
            // A Success may carry a null cargo, which is stored as is with error set to null.
            val value = resultFuture.data as DriverCargo?
            val successState = ContactReportUiState(isLoading = false, cargo = value, error = null)
            mutableFlow.l(null, successState)
        }
        else -> {
            // A result that is neither Failure nor Success throws here, and no final state is
            // passed to l().
            throw D2.c_2(0)
        }
    }
}
