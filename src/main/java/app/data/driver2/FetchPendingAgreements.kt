package app.data.driver2

import app.compose.util.ComposeUiUtils
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl

/**
 * Any throwable from the call or from toPendingAgreementItems is returned as a Failure.
 */
suspend fun FetchPendingAgreements(repository: DriverCargoRepositoryImpl): RepositoryResult {
    return try {
        val dto = repository.api.getPendingAgreements()
        RepositoryResult.Success(ComposeUiUtils.toPendingAgreementItems(dto))
    } catch (throwable: Throwable) {
        RepositoryResult.Failure(repository.toErrorResult(throwable))
    }
}
