package com.bt.barex.domain.usecase.app

import cargo2.AppUpdateRepository

/**
 * Declares no members, so it only carries the injected AppUpdateRepository.
 */
class CheckAppUpdateUseCase(
    val repository: AppUpdateRepository
)
