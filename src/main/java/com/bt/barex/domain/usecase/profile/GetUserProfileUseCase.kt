package com.bt.barex.domain.usecase.profile

import cargo2.UserRepository

/**
 * Wraps a UserRepository supplied by the caller through the constructor.
 */
class GetUserProfileUseCase(val repository: UserRepository)
