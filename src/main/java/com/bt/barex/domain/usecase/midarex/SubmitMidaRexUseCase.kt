package com.bt.barex.domain.usecase.midarex

import app.midarex.submitMidaRex
import app.model.SubmitMidaRexRequest
import cargo2.MidaRexRepository
import com.bt.barex.data.repository.midarex.MidaRexRepositoryImpl
import kotlinx.coroutines.withContext

/**
 * Wraps a MidaRexRepository supplied by the caller through the constructor.
 */
class SubmitMidaRexUseCase(val repository: MidaRexRepository) {
    /** Sends the price inquiry on MidaRexRepositoryImpl's dispatcher; any other repository throws ClassCastException. */
    suspend operator fun invoke(request: SubmitMidaRexRequest) = with(repository as MidaRexRepositoryImpl) {
        withContext(dispatcher) { submitMidaRex(request) }
    }
}
