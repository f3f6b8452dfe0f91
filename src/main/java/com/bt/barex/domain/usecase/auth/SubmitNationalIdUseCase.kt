package com.bt.barex.domain.usecase.auth

import app.auth.flow.SubmitNationalIdFlow
import cargo2.AuthRepository
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import kotlinx.coroutines.withContext

/**
 * Sends the user's national id. Runs on AuthRepositoryImpl's dispatcher; any other AuthRepository throws
 * ClassCastException.
 */
class SubmitNationalIdUseCase(
    val repository: AuthRepository
) {
    suspend operator fun invoke(nationalId: String) = flow { SubmitNationalIdFlow(it, nationalId)() }

    private suspend fun <T> flow(block: suspend (AuthRepositoryImpl) -> T): T {
        val impl = repository as AuthRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
