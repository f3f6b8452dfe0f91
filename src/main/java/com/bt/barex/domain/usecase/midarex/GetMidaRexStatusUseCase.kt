package com.bt.barex.domain.usecase.midarex

import app.midarex.getMidaRexStatus
import cargo2.MidaRexRepository
import com.bt.barex.data.repository.midarex.MidaRexRepositoryImpl
import kotlinx.coroutines.withContext

/**
 * Wraps a MidaRexRepository supplied by the caller through the constructor.
 */
class GetMidaRexStatusUseCase(val repository: MidaRexRepository) {
    /** One status check of a submitted inquiry, on MidaRexRepositoryImpl's dispatcher. */
    suspend operator fun invoke(requestId: String) = with(repository as MidaRexRepositoryImpl) {
        withContext(dispatcher) { getMidaRexStatus(requestId) }
    }
}
