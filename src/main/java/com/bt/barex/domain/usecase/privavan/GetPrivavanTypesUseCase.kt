package com.bt.barex.domain.usecase.privavan

import cargo2.PrivavanRepository
import com.bt.barex.data.repository.privavan.PrivavanTypesRepositoryImpl
import kotlinx.coroutines.withContext
import privavan.types.FetchPrivavanTypesCoroutine

/**
 * Declares no members, so it only carries the injected PrivavanRepository.
 */
class GetPrivavanTypesUseCase(
    val repository: PrivavanRepository
) {
    /** All truck types (no name filter), on PrivavanTypesRepositoryImpl's dispatcher: Success(list) or Failure. */
    suspend operator fun invoke() = with(repository as PrivavanTypesRepositoryImpl) {
        withContext(dispatcher) { FetchPrivavanTypesCoroutine(this@with, "")() }
    }
}
