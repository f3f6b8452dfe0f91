package com.bt.barex.domain.usecase.cargo

import app.model.SelectionValue
import cargo2.DriverCargoRepository
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl

/**
 * Sends how an agreed load's delivery went. Any DriverCargoRepository other than
 * DriverCargoRepositoryImpl throws ClassCastException.
 */
class UpdateDeliveryOutcomeUseCase(
    val repository: DriverCargoRepository
) {
    suspend operator fun invoke(cargoId: String, outcome: SelectionValue) =
        (repository as DriverCargoRepositoryImpl).fetchWithDispatcher(cargoId, outcome)
}
