/*
 * Fetches the pending agreements for MyLoadsViewModel. It runs FetchPendingAgreements on the
 * repository's own dispatcher, then publishes the list to _pendingAgreementsData. The repository
 * must be a DriverCargoRepositoryImpl, or the cast throws.
 */
package app.cargo2

import app.data.driver2.FetchPendingAgreements
import result.Failure
import result.Success
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.feature.list.MyLoadsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PendingAgreementsLoader(val viewModel: MyLoadsViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val impl = viewModel.repository as DriverCargoRepositoryImpl
        val result = withContext(impl.dispatcher) { FetchPendingAgreements(impl) }
        when (result) {
            is Success -> {
                viewModel._pendingAgreementsData.value = result.value
            }
            is Failure -> {
                // A Failure publishes an empty list rather than keeping the old data.
                viewModel._pendingAgreementsData.value = emptyList()
            }
        }
    }
}
