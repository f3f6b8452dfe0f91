package com.bt.barex.domain.usecase.cargo

import cargo2.CargoRepository

/**
 * Declares no members, so it only carries the injected CargoRepository.
 */
class SetShipperConfirmationUseCase(
    val repository: CargoRepository
)
