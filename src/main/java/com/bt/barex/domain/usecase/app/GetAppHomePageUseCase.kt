package com.bt.barex.domain.usecase.app

import cargo2.AppHomePageRepository

/**
 * Declares no members, so it only carries the injected AppHomePageRepository.
 */
class GetAppHomePageUseCase(
    val repository: AppHomePageRepository
)
