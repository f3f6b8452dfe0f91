package com.bt.barex.domain.usecase.cargo

import app.model.CreateCargoDraft
import cargo2.CargoRepository
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import d4.createCargo
import kotlinx.coroutines.withContext

/**
 * Creates a cargo from the form's draft and returns its id. Runs on CargosRepositoryImpl's dispatcher; any other CargoRepository
 * throws ClassCastException.
 */
class CreateCargoUseCase(
    val repository: CargoRepository
) {
    suspend operator fun invoke(draft: CreateCargoDraft) = on { it.createCargo(draft) }

    private suspend fun <T> on(block: suspend (CargosRepositoryImpl) -> T): T {
        val impl = repository as CargosRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
