package com.bt.barex.domain.usecase.cargo

import cargo2.CargoRepository
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import d4.getCargoFormSchema
import kotlinx.coroutines.withContext

/**
 * The form rules; the repository's cached copy unless forceRefresh. Runs on CargosRepositoryImpl's dispatcher; any other CargoRepository
 * throws ClassCastException.
 */
class GetCargoFormSchemaUseCase(
    val repository: CargoRepository
) {
    suspend operator fun invoke(forceRefresh: Boolean = false) = on { it.getCargoFormSchema(forceRefresh) }

    private suspend fun <T> on(block: suspend (CargosRepositoryImpl) -> T): T {
        val impl = repository as CargosRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
