package com.bt.barex.domain.usecase.auth

import com.bt.barex.data.repository.auth.TokenSessionRepository
import app.auth.flow.ClearSessionFlow
import cargo2.SessionRepository

/**
 * Clears the stored session through the injected SessionRepository.
 */
class ClearSessionUseCase(
    val repository: SessionRepository
) {
    /** Throws ClassCastException for any SessionRepository other than TokenSessionRepository. */
    suspend operator fun invoke() = ClearSessionFlow(repository as TokenSessionRepository)()
}
