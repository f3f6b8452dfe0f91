package com.bt.barex.domain.usecase.auth

import app.auth.flow.VerifyOtpFlow
import cargo2.AuthRepository
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import kotlinx.coroutines.withContext

/**
 * Checks the one-time code and returns the tokens (AuthRepositoryImpl's verify flow). Runs on AuthRepositoryImpl's dispatcher; any other AuthRepository throws
 * ClassCastException.
 */
class VerifyOtpUseCase(
    val repository: AuthRepository
) {
    suspend operator fun invoke(phone: String, otp: String) = flow { VerifyOtpFlow(it, phone, otp)() }

    private suspend fun <T> flow(block: suspend (AuthRepositoryImpl) -> T): T {
        val impl = repository as AuthRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
