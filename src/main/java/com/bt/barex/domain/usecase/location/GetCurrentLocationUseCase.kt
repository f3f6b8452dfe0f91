/*
 * Each invocation asks the repository for the current location again.
 */
package com.bt.barex.domain.usecase.location

import cargo2.LocationRepository

class GetCurrentLocationUseCase(val repository: LocationRepository) {
    suspend operator fun invoke() = repository.getCurrentLocation()
}
