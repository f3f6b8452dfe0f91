/*
 * Loads the pending agreements through the repository and publishes the first one, built into a
 * payload by the view model, as the agreed load; an empty list or a Failure publishes null.
 */
package app.cargo2

import app.result.Failure
import app.result.Success
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.feature.list.HomeAgreedLoadViewModel

class AgreedLoadFetcher(
    private val viewModel: HomeAgreedLoadViewModel
) {

    suspend operator fun invoke() {
        viewModel.isFetching = true
        when (val result = (viewModel.driverCargoRepository as DriverCargoRepositoryImpl).fetchPendingAgreements()) {
            is Success -> viewModel._agreedLoad.value = result.value.firstOrNull()?.let { viewModel.buildPayload(it) }
            is Failure -> viewModel._agreedLoad.value = null
        }
        viewModel.isFetching = false
    }
}
