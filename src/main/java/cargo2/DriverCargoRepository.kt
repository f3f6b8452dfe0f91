package cargo2

import com.bt.barex.data.remote.driver.model.DeliveryOutcomeRequestDto
import app.model.DriverCargo
import cargo.DriverCargosResult
import kotlinx.coroutines.flow.Flow
import app.model.DriverPendingAgreement
import request.CargoFilterRequest
import result.Result

/** A driver's cargo (DriverCargoRepositoryImpl); the other calls are the functions in app.data.driver2. */
interface DriverCargoRepository {
    suspend fun submitDeliveryOutcome(cargoId: String, event: DeliveryOutcomeRequestDto): Result<Unit>

    /** One cargo's details for the driver (app.data.driver2.FetchDriverCargoJob). */
    suspend fun fetchDriverCargo(cargoId: String): Result<DriverCargo>

    /** One page of suggested cargos from offset, as a single emission (app.data.driver2.FetchCargosPage). */
    fun getSuggestedCargo(offset: Int): Flow<Result<DriverCargosResult>>

    /** The driver's pending agreements (app.data.driver2.FetchPendingAgreements). */
    suspend fun getPendingAgreements(): Result<List<DriverPendingAgreement>>

    /** One page of the driver's search with the request's filters (app.data.driver2.FetchFilteredCargos). */
    suspend fun getFilteredCargos(request: CargoFilterRequest): Result<DriverCargosResult>
}
