package com.bt.barex.domain.usecase.auth

import cargo2.SessionRepository

/**
 * Declares no members, so it only carries the injected SessionRepository.
 */
class SaveAuthTokenUseCase(
    val repository: SessionRepository
)
