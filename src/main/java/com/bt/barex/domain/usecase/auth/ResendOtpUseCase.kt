package com.bt.barex.domain.usecase.auth

import app.auth.flow.ResendOtpFlow
import cargo2.AuthRepository
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import kotlinx.coroutines.withContext

/**
 * Sends the one-time code again (AuthRepositoryImpl's resend-otp flow). Runs on AuthRepositoryImpl's dispatcher; any other AuthRepository throws
 * ClassCastException.
 */
class ResendOtpUseCase(
    val repository: AuthRepository
) {
    suspend operator fun invoke(phone: String) = flow { ResendOtpFlow(it, phone)() }

    private suspend fun <T> flow(block: suspend (AuthRepositoryImpl) -> T): T {
        val impl = repository as AuthRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
