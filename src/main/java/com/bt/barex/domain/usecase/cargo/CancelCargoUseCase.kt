package com.bt.barex.domain.usecase.cargo

import cargo2.CargoRepository
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import d4.cancelCargo
import kotlinx.coroutines.withContext

/**
 * Cancels one of the shipper's cargos. Runs on CargosRepositoryImpl's dispatcher; any other CargoRepository
 * throws ClassCastException.
 */
class CancelCargoUseCase(
    val repository: CargoRepository
) {
    suspend operator fun invoke(cargoId: String) = on { it.cancelCargo(cargoId) }

    private suspend fun <T> on(block: suspend (CargosRepositoryImpl) -> T): T {
        val impl = repository as CargosRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
