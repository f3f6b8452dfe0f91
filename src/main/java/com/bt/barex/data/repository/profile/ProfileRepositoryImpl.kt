/*
 * Fetches the signed-in user's profile from the listing API on the given dispatcher, maps the
 * response DTO to the UserProfile domain model, and turns any throwable into an ApiError. For HTTP
 * failures the error body is read as a ProblemDetails document through the injected Json, so a
 * message from the server wins over the exception's own text and the fixed Persian defaults.
 */
package com.bt.barex.data.repository.profile

import retrofit2.HttpException
import app.data.remote.ListingApi
import com.bt.barex.data.remote.auth.model.ProblemDetailsDto
import com.google.crypto.tink.shaded.protobuf.r0_2
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.HttpError
import result.UnknownError
import cargo2.UserRepository
import dispatch.AppDispatcher
import app.model.DriverProfile
import app.model.DriverTruckProfile
import app.model.LicensePlate
import app.model.ShipperProfile
import app.model.UserProfile
import com.bt.barex.data.remote.profile.model.UserProfileResponseDto
import kotlinx.coroutines.withContext
import result.Failure
import result.Result
import result.Success

/**
 * The json instance is used only to decode HTTP error bodies in toProfileError.
 */
class ProfileRepositoryImpl(
    val api: ListingApi,
    val json: Json,
    val dispatcher: AppDispatcher
) : UserRepository{

    /** The signed-in user's profile; any failure comes back as a Failure with the mapped ApiError. */
    override suspend fun getUserProfile(): Result<UserProfile> = withContext(dispatcher) {
        // runCatching also catches failures thrown while mapping the DTO, so a malformed response
        // ends as a Failure rather than an exception.
        runCatching { api.getUserProfile().toUserProfile() }
            .fold(onSuccess = { Success(it) }, onFailure = { Failure(it.toProfileError()) })
    }

    /**
     * Driver and shipper sections stay null when the server omits them, and so do the truck and
     * its plate; only a plate that is present has its missing parts filled.
     */
    private fun UserProfileResponseDto.toUserProfile() = UserProfile(
        userType, firstName, lastName, phoneNumber, supportPhoneNumber, nationalId, hasNationalId, isNationalIdVerified,
        driver = driver?.let { d ->
            DriverProfile(
                d.smartCardNumber, d.isIdentityApproved, d.hasTruckProfile, d.profileImageUrl,
                d.truck?.let { t ->
                    DriverTruckProfile(
                        // A plate part the server leaves out is shown empty.
                        t.licensePlate?.let { LicensePlate(it.series.orEmpty(), it.letter.orEmpty(), it.threeDigits.orEmpty(), it.regionCode.orEmpty()) },
                        t.truckTypeName, t.truckIconPath, t.bodyTypeName, t.bodyFeatureName, t.fleetSmartNumber,
                    )
                },
            )
        },
        shipper = shipper?.let { ShipperProfile(it.profileImageUrl) },
    )

    /**
     * مپ کردن خطاهای شبکه، سریالایز و HTTP به ApiError استاندارد
     */
    private fun Throwable.toProfileError(): ApiError = when (this) {
        is SerializationException -> UnknownError(this)
        is HttpException -> {
            // استخراج مستقیم پیام از بدنه پاسخ (در صورت وجود)
            val serverMessage = this.response()?.errorBody()?.use { body ->
                runCatching { body.string() }.getOrNull()?.let { text ->
                    runCatching {
                        // Each stage can fail without throwing. An unreadable body, or a body that
                        // is not ProblemDetails, yields null, and then the exception's non-blank
                        // message is used; use closes the body either way.
                        json.decodeFromString(ProblemDetailsDto.serializer(), text)
                    }.getOrNull()
                }?.primaryMessage()
            } ?: this.message().takeIf { it.isNotBlank() } // Fallback به پیام خود استثنا

            // 401 and 403 both map to AuthError, whose message may stay null. 400 and 422 share
            // one default, 409 has its own, and 429 keeps its code as HttpError. For example, a
            // 503 with no readable body and a blank message gives HttpError(503, server-error
            // default).
            when (this.code()) {
                401, 403 -> AuthError(serverMessage)
                400, 422 -> BadRequestError(serverMessage ?: "درخواست نامعتبر است.")
                409 -> BadRequestError(serverMessage ?: "درخواست در وضعیت فعلی قابل انجام نیست.")
                429 -> HttpError(429, serverMessage ?: "تعداد درخواست بیش از حد مجاز است.")
                in 500..599 -> HttpError(this.code(), serverMessage ?: "خطای سرور رخ داد.")
                else -> HttpError(this.code(), serverMessage ?: "خطای نامشخص شبکه.")
            }
        }
        else -> if (r0_2.I(this)) r0_2.M(this) else UnknownError(this)
    }
}
