package com.bt.barex.domain.usecase.profile

import cargo2.TruckProfileRepository
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import kotlinx.coroutines.withContext
import truck.FetchTruckProfileContinuation

/**
 * Wraps a TruckProfileRepository supplied by the caller through the constructor.
 * Invoking it loads the truck-type catalogue (truck types, body types, features) for the vehicle form on TruckProfileRepositoryImpl's dispatcher
 * (any other repository throws ClassCastException) and hands the outcome on as a Result.
 */
class GetVehicleCatalogUseCase(val repository: TruckProfileRepository) {
    suspend operator fun invoke() = with(repository as TruckProfileRepositoryImpl) {
        withContext(dispatcher) { FetchTruckProfileContinuation.run { fetchTruckProfileCatalog() } }.toResult()
    }
}
