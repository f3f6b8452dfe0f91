package com.bt.barex.domain.usecase.cargo

import cargo2.CargoRepository
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import d4.getCargoDetail
import kotlinx.coroutines.withContext

/**
 * One of the shipper's cargos with its drivers' proposals. Runs on CargosRepositoryImpl's dispatcher; any other CargoRepository
 * throws ClassCastException.
 */
class GetMyCargoDetailsUseCase(
    val repository: CargoRepository
) {
    suspend operator fun invoke(cargoId: String) = on { it.getCargoDetail(cargoId) }

    private suspend fun <T> on(block: suspend (CargosRepositoryImpl) -> T): T {
        val impl = repository as CargosRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
