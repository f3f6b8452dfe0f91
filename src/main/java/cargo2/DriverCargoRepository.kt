package cargo2

import com.bt.barex.data.remote.driver.model.DeliveryOutcomeRequestDto
import result.Result

/** A driver's cargo (DriverCargoRepositoryImpl); the other calls are the functions in app.data.driver2. */
interface DriverCargoRepository {
    suspend fun submitDeliveryOutcome(cargoId: String, event: DeliveryOutcomeRequestDto): Result<Unit>
}
