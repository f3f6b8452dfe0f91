/*
 * Fetches the driver's pending agreements from the repository's API and maps the response to
 * agreement items, turning any thrown error into a Failure via the repository's error conversion.
 */
package app.data.driver2

import app.compose.util.ComposeUiUtils
import app.model.DriverPendingAgreement
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import result.Failure
import result.Result
import result.Success

suspend fun FetchPendingAgreements(repository: DriverCargoRepositoryImpl): Result<List<DriverPendingAgreement>> {
    return try {
        val dto = repository.api.getPendingAgreements()
        Success(ComposeUiUtils.toPendingAgreementItems(dto))
    } catch (throwable: Throwable) {
        Failure(with(repository) { throwable.toErrorResult() })
    }
}
