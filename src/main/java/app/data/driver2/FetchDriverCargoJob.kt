package app.data.driver2

import app.model.DriverCargo
import app.ui3.toCargoModel
import com.bt.barex.data.remote.driver.model.DriverCargoDataDto
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl

class FetchDriverCargoJob(
    private val repository: DriverCargoRepositoryImpl,
    private val cargoId: String
) {
    /**
     * Every Throwable is turned into a Failure through the repository's error mapping.
     */
    suspend fun run(): NetworkResult<DriverCargo> = try {
        val dto = repository.api.getCargoDetails(cargoId)
        // The DTO is rebuilt from id and attributes only, then mapped to the model.
        NetworkResult.Success(DriverCargoDataDto(id = dto.id, attributes = dto.attributes).toCargoModel())
    } catch (t: Throwable) {
        NetworkResult.Failure(repository.toErrorResult(t))
    }
}
