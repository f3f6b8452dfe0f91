package com.bt.barex.domain.usecase.auth

import cargo2.AuthRepository

/**
 * Declares no members, so it only carries the injected AuthRepository.
 */
class ResendOtpUseCase(
    val repository: AuthRepository
)
