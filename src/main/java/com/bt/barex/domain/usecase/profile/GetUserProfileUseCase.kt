package com.bt.barex.domain.usecase.profile

import cargo2.UserRepository

/**
 * Wraps a UserRepository supplied by the caller through the constructor; invoking it loads the
 * signed-in user's profile.
 */
class GetUserProfileUseCase(val repository: UserRepository) {
    suspend operator fun invoke() = repository.getUserProfile()
}
