/*
 * Turns a cargo form draft into create and update request bodies, and turns failed cargo requests
 * into the app's error types. Both builders map route, commodity, capacity, freight and body
 * requirements the same way. They differ only in how they fill absent fields: the create body
 * supplies defaults, while the update body leaves those fields null. The error mapper decodes the
 * server's problem-details body with the repository's Json, so it needs a constructed instance.
 */
package com.bt.barex.data.repository.cargo

import app.cargo.remote.CargoApi
import app.model.BodyRequirementApiModel
import app.model.CargoFormSchema
import app.model.CreateCargoDraft
import cargo2.CargoRepository
import com.bt.barex.data.remote.auth.model.ProblemDetailsDto
import com.bt.barex.data.remote.cargo.model.CargoBodyRequirementRequestDto
import com.bt.barex.data.remote.cargo.model.CargoCapacityRequestDto
import com.bt.barex.data.remote.cargo.model.CargoCommodityRequestDto
import com.bt.barex.data.remote.cargo.model.CargoContactRequestDto
import com.bt.barex.data.remote.cargo.model.CargoFreightRequestDto
import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import com.bt.barex.data.remote.cargo.model.CreateCargoRequestDto
import com.bt.barex.data.remote.cargo.model.UpdateCargoRequestDto
import com.google.crypto.tink.shaded.protobuf.isNetworkFailure
import com.google.crypto.tink.shaded.protobuf.toNetworkError
import dispatch.AppDispatcher
import kotlinx.serialization.json.Json
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.HttpError
import result.UnknownError
import retrofit2.HttpException

/**
 * [CargoRepository] implementation: builds the create / update cargo
 * request bodies from a [CreateCargoDraft] and maps request failures
 * to [ApiError].
 */
class CargosRepositoryImpl(
    val api: CargoApi,
    val json: Json,
    val dispatcher: AppDispatcher,
) : CargoRepository {

    /**
     * Marked volatile so that a schema written by one thread is seen by readers on other threads
     * without locking.
     */
    @Volatile
    internal var cache: CargoFormSchema? = null

    companion object {
        /**
         * Maps a request failure to an [ApiError]. For HTTP failures the
         * message from the server's problem-details error body is preferred,
         * then the HTTP message, then a default text for the status code.
         */
        fun mapError(impl: CargosRepositoryImpl, e: Throwable): ApiError = when (e) {
            is HttpException -> {
                // The error body is read inside use, so its stream is closed after reading. A
                // failed read, or a body that does not decode as problem details, yields null
                // instead of throwing, so a malformed body never breaks the mapping.
                val bodyMessage = e.response()?.errorBody()?.use { src ->
                    runCatching { src.string() }.getOrNull()?.let { raw ->
                        runCatching {
                            impl.json.decodeFromString(ProblemDetailsDto.serializer(), raw)
                        }.getOrNull()?.primaryMessage()
                    }
                }
                // Message preference is the server's problem-details message first, then a
                // non-blank HTTP reason phrase. When both are missing, each status branch below
                // supplies its own default text.
                val message = bodyMessage ?: e.message()?.takeIf { it.isNotBlank() }
                // 400, 422, 404 and 409 all become BadRequestError. 401 and 403 become AuthError,
                // whose message may stay null because no default is given there. 429, 5xx and any
                // other code keep the status in an HttpError. For example, a 503 with no body and
                // a blank reason gives HttpError(503, the server-error default).
                when (e.code()) {
                    400, 422 -> BadRequestError(message ?: "درخواست نامعتبر است.")
                    401, 403 -> AuthError(message = message)
                    404 -> BadRequestError(message ?: "اطلاعات یافت نشد.")
                    409 -> BadRequestError(message ?: "درخواست در وضعیت فعلی قابل انجام نیست.")
                    429 -> HttpError(e.code(), message ?: "تعداد درخواست بیش از حد مجاز است.")
                    in 500..599 -> HttpError(e.code(), message ?: "خطای سرور رخ داد.")
                    else -> HttpError(e.code(), message ?: "خطای نامشخص شبکه.")
                }
            }
            else -> if (e.isNetworkFailure()) e.toNetworkError() else UnknownError(e)
        }

        fun toCreateRequest(
            impl: CargosRepositoryImpl,
            draft: CreateCargoDraft,
        ): CreateCargoRequestDto {
            // Requirements without a body type are dropped, and the body feature id is not carried
            // into the request DTO. For example, two entries where one has a null bodyTypeId yield
            // a single DTO. An empty result is sent as null rather than as an empty list.
            val requirementDtos = draft.bodyRequirements
                .mapNotNull { req ->
                    req.bodyTypeId?.let {
                        BodyRequirementApiModel(
                            truckTypeId = req.truckTypeId,
                            bodyTypeId = it,
                            bodyFeatureId = req.bodyFeatureId,
                        )
                    }
                }
                .map {
                    CargoBodyRequirementRequestDto(
                        truckTypeId = it.truckTypeId,
                        bodyTypeId = it.bodyTypeId,
                    )
                }
            // On create, a missing phone still produces a contact object, with an empty phone
            // number, so the contact field is never null here.
            val contact = draft.contactPhone?.let { CargoContactRequestDto(phoneNumber = it) }
                ?: CargoContactRequestDto(phoneNumber = "")
            // A route is sent only when both origin and destination are set. Either end alone
            // gives a null route.
            val route = if (draft.origin != null && draft.destination != null) {
                CargoRouteRequestDto(
                    originCityId = draft.origin.cityId,
                    destinationCityId = draft.destination.cityId,
                )
            } else {
                null
            }
            return CreateCargoRequestDto(
                contact = contact,
                route = route,
                commodity = draft.commodity?.let { CargoCommodityRequestDto(garroDorId = it.id) },
                capacity = draft.capacity.mode?.let {
                    CargoCapacityRequestDto(
                        mode = it.value,
                        weightInTons = draft.capacity.weightInTons,
                    )
                },
                freight = draft.freight.pricingModel?.let {
                    CargoFreightRequestDto(
                        pricingModel = it.value,
                        amount = draft.freight.amountText.toDoubleOrNull(),
                    )
                },
                bodyRequirements = requirementDtos.takeIf { it.isNotEmpty() },
                requiredFleetCount = draft.requiredFleetCount ?: 1,
                description = draft.description.takeIf { it.isNotBlank() } ?: "",
            )
        }

        /**
         * Builds the update body with the same field mapping as the create builder, except that a
         * missing phone, an unset fleet count and a blank description all stay null instead of
         * taking create's defaults.
         */
        fun toUpdateRequest(
            impl: CargosRepositoryImpl,
            draft: CreateCargoDraft,
        ): UpdateCargoRequestDto {
            val requirementDtos = draft.bodyRequirements
                .mapNotNull { req ->
                    req.bodyTypeId?.let {
                        BodyRequirementApiModel(
                            truckTypeId = req.truckTypeId,
                            bodyTypeId = it,
                            bodyFeatureId = req.bodyFeatureId,
                        )
                    }
                }
                .map {
                    CargoBodyRequirementRequestDto(
                        truckTypeId = it.truckTypeId,
                        bodyTypeId = it.bodyTypeId,
                    )
                }
            val contact = draft.contactPhone?.let { CargoContactRequestDto(phoneNumber = it) }
            val route = if (draft.origin != null && draft.destination != null) {
                CargoRouteRequestDto(
                    originCityId = draft.origin.cityId,
                    destinationCityId = draft.destination.cityId,
                )
            } else {
                null
            }
            // Unlike create, a blank description becomes null here, and the contact is null when
            // no phone is set.
            return UpdateCargoRequestDto(
                contact = contact,
                route = route,
                commodity = draft.commodity?.let { CargoCommodityRequestDto(garroDorId = it.id) },
                capacity = draft.capacity.mode?.let {
                    CargoCapacityRequestDto(
                        mode = it.value,
                        weightInTons = draft.capacity.weightInTons,
                    )
                },
                freight = draft.freight.pricingModel?.let {
                    CargoFreightRequestDto(
                        pricingModel = it.value,
                        amount = draft.freight.amountText.toDoubleOrNull(),
                    )
                },
                bodyRequirements = requirementDtos.takeIf { it.isNotEmpty() },
                requiredFleetCount = draft.requiredFleetCount,
                description = draft.description.takeIf { it.isNotBlank() },
            )
        }
    }
}
