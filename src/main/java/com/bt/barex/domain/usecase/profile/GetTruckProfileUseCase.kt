package com.bt.barex.domain.usecase.profile

import cargo2.TruckProfileRepository
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import kotlinx.coroutines.withContext
import truck.FetchTruckProfileDetailsContinuation

/**
 * Wraps a TruckProfileRepository supplied by the caller through the constructor.
 * Invoking it loads the driver's truck profile (null while there is none) on TruckProfileRepositoryImpl's dispatcher
 * (any other repository throws ClassCastException) and hands the outcome on as a Result.
 */
class GetTruckProfileUseCase(val repository: TruckProfileRepository) {
    suspend operator fun invoke() = with(repository as TruckProfileRepositoryImpl) {
        withContext(dispatcher) { FetchTruckProfileDetailsContinuation.run { fetchTruckProfileDetails() } }.toResult()
    }
}
