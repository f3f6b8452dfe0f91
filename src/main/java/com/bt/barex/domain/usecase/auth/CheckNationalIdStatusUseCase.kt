package com.bt.barex.domain.usecase.auth

import app.auth.flow.NationalIdStatusFlow
import cargo2.AuthRepository
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import kotlinx.coroutines.withContext

/**
 * Reads whether the user's national id is given and verified. Runs on AuthRepositoryImpl's dispatcher; any other AuthRepository throws
 * ClassCastException.
 */
class CheckNationalIdStatusUseCase(
    val repository: AuthRepository
) {
    suspend operator fun invoke() = flow { NationalIdStatusFlow(it)() }

    private suspend fun <T> flow(block: suspend (AuthRepositoryImpl) -> T): T {
        val impl = repository as AuthRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
