/*
 * Loads one page of driver cargos from the repository's API by offset and limit, converts the
 * response to a cargo list model, and wraps any thrown error as a Failure.
 */
package app.data.driver2

import app.ui3.ScreenComposables
import cargo.DriverCargosResult
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import result.Failure
import result.Result
import result.Success

suspend fun FetchCargosPage(
    repository: DriverCargoRepositoryImpl,
    offset: Int,
    limit: Int
): Result<DriverCargosResult> {
    return try {
        val dto = repository.api.getCargos(offset = offset, limit = limit)
        Success(ScreenComposables.toCargoListModel(dto))
    } catch (throwable: Throwable) {
        Failure(with(repository) { throwable.toErrorResult() })
    }
}
