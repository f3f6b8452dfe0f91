package com.bt.barex.domain.usecase.profile

import app.model.LicensePlate
import app.model.TruckProfile
import app.model.TruckProfileUpdate
import cargo2.TruckProfileRepository
import com.bt.barex.data.repository.truck.TruckProfileRepositoryImpl
import kotlinx.coroutines.withContext
import result.ApiResult
import result.UnknownDataError
import truck.FetchTruckProfileDetailsContinuation
import truck.UpdateTruckProfileContinuation

/**
 * Wraps a TruckProfileRepository supplied by the caller through the constructor.
 * Invoking it saves the driver's truck profile on TruckProfileRepositoryImpl's dispatcher (any other repository
 * throws ClassCastException), then reads the saved profile back, as the view model shows the server's values.
 */
class UpdateTruckProfileUseCase(val repository: TruckProfileRepository) {
    suspend operator fun invoke(
        truckTypeId: String,
        bodyTypeId: String,
        bodyFeatureId: String?,
        licensePlate: LicensePlate,
        fleetSmartNumber: String,
    ) = with(repository as TruckProfileRepositoryImpl) {
        withContext(dispatcher) {
            val update = TruckProfileUpdate(truckTypeId, bodyTypeId, bodyFeatureId, fleetSmartNumber, licensePlate)
            when (val saved = UpdateTruckProfileContinuation.run { updateTruckProfile(update) }) {
                is ApiResult.Failure -> saved
                // A save the server accepted but cannot give back is an UnknownDataError.
                is ApiResult.Success -> when (val read = FetchTruckProfileDetailsContinuation.run { fetchTruckProfileDetails() }) {
                    is ApiResult.Success -> read.data?.let { ApiResult.Success<TruckProfile>(it) } ?: ApiResult.Failure(UnknownDataError(null))
                    is ApiResult.Failure -> read
                }
            }
        }.toResult()
    }
}
