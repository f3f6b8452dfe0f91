/*
 * Loads one cargo's details by id through the repository's API and wraps the mapped model in
 * Success. Any Throwable thrown along the way becomes a Failure built by the repository's
 * toErrorResult extension.
 */
package app.data.driver2

import app.model.DriverCargo
import app.ui3.ScreenComposables
import com.bt.barex.data.remote.driver.model.DriverCargoDataDto
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import result.Failure
import result.Result
import result.Success

class FetchDriverCargoJob(
    private val repository: DriverCargoRepositoryImpl,
    private val cargoId: String
) {
    suspend fun run(): Result<DriverCargo> = try {
        val dto = repository.api.getCargoDetails(cargoId)
        Success(ScreenComposables.toCargoModel(DriverCargoDataDto(id = dto.id, attributes = dto.attributes)))
    } catch (t: Throwable) {
        Failure(with(repository) { t.toErrorResult() })
    }
}
