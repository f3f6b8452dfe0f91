package com.bt.barex.domain.usecase.cargo

import app.model.DriverCargo
import cargo2.DriverCargoRepository
import result.Result

/**
 * Loads one cargo's details through the injected DriverCargoRepository.
 */
class GetDriverCargoDetailsUseCase(
    val repository: DriverCargoRepository
) {
    suspend operator fun invoke(cargoId: String): Result<DriverCargo> = repository.fetchDriverCargo(cargoId)
}
