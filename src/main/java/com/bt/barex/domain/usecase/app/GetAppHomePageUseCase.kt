package com.bt.barex.domain.usecase.app

import cargo2.AppHomePageRepository

/**
 * Loads the home page through the injected AppHomePageRepository.
 */
class GetAppHomePageUseCase(
    val repository: AppHomePageRepository
) {
    suspend operator fun invoke() = repository.fetchHomePage()
}
