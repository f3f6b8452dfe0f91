/*
 * Posts a driver's delivery outcome for one cargo, sending the selection's name as the outcome
 * string.
 */
package app.data.driver2

import app.model.SelectionValue
import com.bt.barex.data.remote.driver.model.DeliveryOutcomeRequestDto
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import result.Failure
import result.Result
import result.Success

suspend fun SubmitDeliveryOutcome(
    outcome: SelectionValue,
    repository: DriverCargoRepositoryImpl,
    cargoId: String
): Result<Unit> {
    return try {
        // Building the request sits inside the try, so an error thrown there also ends up as a
        // Failure.
        val request = DeliveryOutcomeRequestDto(outcome = outcome.name)
        repository.api.submitDeliveryOutcome(
            cargoId = cargoId,
            request = request
        )
        Success(Unit)
    } catch (throwable: Throwable) {
        Failure(with(repository) { throwable.toErrorResult() })
    }
}
