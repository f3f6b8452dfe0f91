package com.bt.barex.domain.usecase.auth

import app.auth.flow.SignOutFlow
import cargo2.AuthRepository
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import kotlinx.coroutines.withContext

/**
 * Logs the user out on the server. Runs on AuthRepositoryImpl's dispatcher; any other AuthRepository throws
 * ClassCastException.
 */
class LogoutUseCase(
    val repository: AuthRepository
) {
    suspend operator fun invoke() = flow { SignOutFlow(it)() }

    private suspend fun <T> flow(block: suspend (AuthRepositoryImpl) -> T): T {
        val impl = repository as AuthRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
