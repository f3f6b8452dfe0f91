package com.bt.barex.domain.usecase.auth

import app.auth.flow.SendOtpFlow
import cargo2.AuthRepository
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import kotlinx.coroutines.withContext

/**
 * Sends a one-time code to the phone (AuthRepositoryImpl's send-otp flow). Runs on AuthRepositoryImpl's dispatcher; any other AuthRepository throws
 * ClassCastException.
 */
class SendOtpUseCase(
    val repository: AuthRepository
) {
    suspend operator fun invoke(phone: String) = flow { SendOtpFlow(it, phone)() }

    private suspend fun <T> flow(block: suspend (AuthRepositoryImpl) -> T): T {
        val impl = repository as AuthRepositoryImpl
        return withContext(impl.dispatcher) { block(impl) }
    }
}
