package com.bt.barex.domain.usecase.cargo

import app.model.CreateCargoDraft
import cargo2.CargoRepository
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import d4.updateCargo
import kotlinx.coroutines.withContext

/**
 * Saves the edited draft over the cargo. Runs on CargosRepositoryImpl's dispatcher; any other CargoRepository
 * throws ClassCastException.
 */
class UpdateCargoUseCase(
    val repository: CargoRepository
) {
    suspend operator fun invoke(cargoId: String, draft: CreateCargoDraft) = on { it.updateCargo(draft, cargoId) }

    private suspend fun <T> on(block: suspend (CargosRepositoryImpl) -> T): T {
        val impl = repository as CargosRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
