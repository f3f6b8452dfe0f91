package com.bt.barex.domain.usecase.cargo

import cargo2.CargoRepository
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import d4.getCargoForEdit
import kotlinx.coroutines.withContext

/**
 * Loads a cargo as the form's draft, for editing. Runs on CargosRepositoryImpl's dispatcher; any other CargoRepository
 * throws ClassCastException.
 */
class GetCargoForEditUseCase(
    val repository: CargoRepository
) {
    suspend operator fun invoke(cargoId: String) = on { it.getCargoForEdit(cargoId) }

    private suspend fun <T> on(block: suspend (CargosRepositoryImpl) -> T): T {
        val impl = repository as CargosRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
