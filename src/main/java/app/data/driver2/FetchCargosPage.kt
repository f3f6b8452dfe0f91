package app.data.driver2

import app.ui3.ScreenComposables
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl

/**
 * offset and limit are passed through unchecked. Mapping errors are caught and returned as a
 * Failure.
 */
suspend fun FetchCargosPage(
    repository: DriverCargoRepositoryImpl,
    offset: Int,
    limit: Int
): RepositoryResult {
    return try {
        val dto = repository.api.getCargos(offset = offset, limit = limit)
        RepositoryResult.Success(ScreenComposables.toCargoListModel(dto))
    } catch (throwable: Throwable) {
        RepositoryResult.Failure(repository.toErrorResult(throwable))
    }
}
