package com.bt.barex.domain.usecase.cargo

import cargo2.DriverCargoRepository

/**
 * Declares no members, so it only carries the injected DriverCargoRepository.
 */
class GetDriverCargoDetailsUseCase(
    val repository: DriverCargoRepository
)
