package cargo2

import com.bt.barex.data.remote.driver.model.DeliveryOutcomeRequestDto
import app.model.DriverCargo
import app.model.DriverPendingAgreement
import result.Result

/** A driver's cargo (DriverCargoRepositoryImpl); the other calls are the functions in app.data.driver2. */
interface DriverCargoRepository {
    suspend fun submitDeliveryOutcome(cargoId: String, event: DeliveryOutcomeRequestDto): Result<Unit>

    /** One cargo's details for the driver (app.data.driver2.FetchDriverCargoJob). */
    suspend fun fetchDriverCargo(cargoId: String): Result<DriverCargo>

    /** The driver's pending agreements (app.data.driver2.FetchPendingAgreements). */
    suspend fun getPendingAgreements(): Result<List<DriverPendingAgreement>>
}
