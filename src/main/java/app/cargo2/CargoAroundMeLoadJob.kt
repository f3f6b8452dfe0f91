/*
 * Loads the driver's pending agreements and turns the first one into the view model's agreed load,
 * notifying through viewModel.notifier. load() sets viewModel.isFetching, runs
 * FetchPendingAgreements on the repository's ioDispatcher, and clears the flag inside each result
 * branch.
 */
package app.cargo2

import app.common.result.Failure
import app.common.result.Success
import app.data.driver2.FetchPendingAgreements
import app.model.DriverPendingAgreement
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.feature.list.CargoAroundMeViewModel
import kotlinx.coroutines.withContext

class CargoAroundMeLoadJob(val viewModel: CargoAroundMeViewModel) {
    suspend fun load() {
        viewModel.isFetching = true
        // The repository is cast to the concrete DriverCargoRepositoryImpl to reach ioDispatcher.
        // Any other repository type throws ClassCastException here.
        val repository = viewModel.driverCargoRepository as DriverCargoRepositoryImpl
        val result = withContext(repository.ioDispatcher, FetchPendingAgreements(repository, null))
        when (result) {
            is Success -> {
                // Only the first agreement is used. An empty list and a null payload from
                // buildPayload both end in clearCurrentAgreement().
                val mapped =
                    (result.value as List<DriverPendingAgreement>).firstOrNull()?.let {
                        viewModel.buildPayload(it)
                    }
                if (mapped != null) {
                    viewModel._agreedLoad.value = mapped
                    viewModel.notifier.showAgreement(mapped)
                } else {
                    viewModel.clearCurrentAgreement()
                }
                viewModel.isFetching = false
            }
            is Failure -> {
                // A failure keeps an existing agreed load. Notification 1004 is cancelled only
                // when no agreed load is held.
                if (viewModel._agreedLoad.value == null) {
                    viewModel.notifier.notificationManager.cancel(1004)
                }
                viewModel.isFetching = false
            }
        }
    }
}
