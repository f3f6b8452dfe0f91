/*
 * Runs a filtered cargo search through the repository's API, passing every field of the request,
 * and returns the converted list model or a Failure built from the thrown error.
 */
package app.data.driver2

import app.ui3.ScreenComposables
import cargo.DriverCargosResult
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import request.CargoFilterRequest
import result.Failure
import result.Result
import result.Success

suspend fun FetchFilteredCargos(
    repository: DriverCargoRepositoryImpl,
    request: CargoFilterRequest
): Result<DriverCargosResult> {
    return try {
        // Arguments are positional, so their order must match the API method's parameters;
        // swapping two of the same type still compiles.
        val dto = repository.api.searchCargos(
            request.offset,
            request.limit,
            request.query,
            request.carRequestTypeId,
            request.originNodeId,
            request.destinationNodeId,
            request.sortBy,
            request.originLatitude,
            request.originLongitude,
            request.radius,
            request.statuses,
            request.includeCount
        )
        Success(ScreenComposables.toCargoListModel(dto))
    } catch (throwable: Throwable) {
        Failure(with(repository) { throwable.toErrorResult() })
    }
}
