package com.bt.barex.domain.usecase.cargo

import cargo2.DriverCargoRepository

/**
 * Declares no members, so it only carries the injected DriverCargoRepository.
 */
class UpdateDeliveryOutcomeUseCase(
    val repository: DriverCargoRepository
)
