package com.bt.barex.domain.usecase.auth

import com.bt.barex.data.repository.auth.TokenSessionRepository
import app.model.AuthToken
import cargo2.SessionRepository

/**
 * Saves the log-in tokens through the injected SessionRepository.
 */
class SaveAuthTokenUseCase(
    val repository: SessionRepository
) {
    /** Stores both tokens; AuthInterceptor and TokenAuthenticator read them from here. */
    operator fun invoke(token: AuthToken) {
        val tokenStorage = (repository as TokenSessionRepository).tokenStorage
        tokenStorage.saveAccessToken(token.accessToken)
        tokenStorage.saveRefreshToken(token.refreshToken)
    }
}
