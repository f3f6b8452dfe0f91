package com.bt.barex.domain.usecase.cargo

import cargo2.CargoRepository
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import d4.setShipperConfirmation
import kotlinx.coroutines.withContext
import model.ConfirmationStatus

/**
 * The shipper confirms or declines a driver's proposal. Runs on CargosRepositoryImpl's dispatcher; any other CargoRepository
 * throws ClassCastException.
 */
class SetShipperConfirmationUseCase(
    val repository: CargoRepository
) {
    suspend operator fun invoke(contactId: String, status: ConfirmationStatus) = on { it.setShipperConfirmation(contactId, status) }

    private suspend fun <T> on(block: suspend (CargosRepositoryImpl) -> T): T {
        val impl = repository as CargosRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
