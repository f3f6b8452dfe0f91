package com.bt.barex.data.repository.truck

import app.data.remote.LocationApi
import com.bt.barex.data.remote.truck.model.TruckProfileUpdateRequestDto
import network.ErrorResponse
import result.ApiError
import retrofit2.Response

/** The driver's chosen truck, body and feature and fleet card number, as setDriverActiveProfile sends them. */
data class TruckProfileUpsertInput(
    val truckTypeId: String,
    val bodyTypeId: String,
    val bodyFeatureId: String?,
    val fleetSmartNumber: String,
)

/** The body LocationApi.setDriverActiveProfile sends: the same truck payload as the profile update. */
fun TruckProfileUpsertInput.toCarriageBody(): TruckProfileUpdateRequestDto =
    TruckProfileUpdateRequestDto(
        TruckProfileUpdateRequestDto.TruckPayload(truckTypeId, bodyTypeId, bodyFeatureId, fleetSmartNumber)
    )

/** Saving the active truck profile: done, or refused with the mapped error. */
sealed interface SaveTruckProfileResult {
    data object Success : SaveTruckProfileResult
    data class Failure(val error: ApiError) : SaveTruckProfileResult
}

/**
 * A 2xx reply goes through successMapping; any other reply is handed to errorMapping as an
 * ErrorResponse (status line and the still unread error body) and ends as a Failure.
 */
inline fun <T> Response<T>.fold(
    successMapping: (T?) -> SaveTruckProfileResult,
    errorMapping: (ErrorResponse) -> ApiError,
): SaveTruckProfileResult =
    if (isSuccessful) successMapping(body())
    else SaveTruckProfileResult.Failure(errorMapping(ErrorResponse(ErrorResponse.StatusLine(code(), message()), errorBody())))
