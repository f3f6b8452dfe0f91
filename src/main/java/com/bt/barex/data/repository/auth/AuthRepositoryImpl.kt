/*
 * Turns authentication network calls into AppResult values, mapping thrown errors to AppError
 * subtypes by HTTP status and preferring the server's ProblemDetails message over fixed fallbacks.
 * requestOtp runs an OTP request with a recovery loop for HTTP 428 device-not-registered answers.
 * In that loop it uses DeviceStorage and RegisterDeviceUseCase to get a new device id, then turns
 * the reply's meta into an OtpSession.
 */
package com.bt.barex.data.repository.auth

import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.data.remote.auth.model.OtpMetaDto
import com.bt.barex.data.remote.auth.model.OtpMetaEnvelopeDto
import com.bt.barex.data.remote.auth.model.ProblemDetailsDto
import com.bt.barex.domain.usecase.device.RegisterDeviceUseCase
import com.google.crypto.tink.shaded.protobuf.r0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import app.model.OtpSession
import app.data.remote.ProfileApi
import cargo2.AuthRepository
import result.AppError
import result.AppResult
import result.ClientError
import result.Failure
import result.HttpError
import result.Success
import result.UnauthorizedError
import result.UnknownError
import retrofit2.HttpException
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.UUID

class AuthRepositoryImpl(
    val authApi: ProfileApi,
    val deviceStorage: DeviceStorage,
    val json: Json,
    val registerDeviceUseCase: RegisterDeviceUseCase,
    val dispatcher: CoroutineDispatcher,
) : AuthRepository {

    /** Appends a dash and the first 8 characters of a random UUID. */
    internal fun appendRandomSuffix(prefix: String): String =
        "$prefix-${UUID.randomUUID().toString().substring(0, 8)}"

    /**
     * HTTP errors are mapped by status code and serialization failures become UnknownError. Any
     * other throwable becomes UnknownError unless the r0_2.I check accepts it.
     */
    internal fun Throwable.toFailure(): AppError = when (this) {
        is HttpException -> httpExceptionToFailure(this)
        is SerializationException -> UnknownError(this)
        else -> if (r0_2.I(this)) r0_2.M(this) else UnknownError(this)
    }

    internal fun httpExceptionToFailure(exception: HttpException, bodyString: String? = null): AppError {
        val bodyText = bodyString ?: exception.response()?.errorBody()?.string()
        // The message comes from ProblemDetails primaryMessage first, then from the exception's
        // non-blank message, then from the fixed fallback of the matching status branch.
        val message = bodyText
            ?.let { runCatching { json.decodeFromString<ProblemDetailsDto>(it) }.getOrNull() }
            ?.primaryMessage()
            ?: exception.message().takeIf { it.isNotBlank() }
        val code = exception.code()

        // For example, a 422 with no body and a blank message becomes ClientError with the 400/422
        // fallback text, and a 503 becomes HttpError(503, …). For 401 and 403 the message may stay
        // null.
        return when {
            code == 400 || code == 422 -> ClientError(message ?: "درخواست نامعتبر است.")
            code == 401 || code == 403 -> UnauthorizedError(message)
            code == 404 -> ClientError(message ?: "اطلاعات یافت نشد.")
            code == 409 -> ClientError(message ?: "درخواست در وضعیت فعلی قابل انجام نیست.")
            code == 429 -> HttpError(code, message ?: "تعداد درخواست بیش از حد مجاز است.")
            code in 500..599 -> HttpError(code, message ?: "خطای سرور رخ داد.")
            else -> HttpError(code, message ?: "خطای نامشخص شبکه.")
        }
    }

    /**
     * Runs an OTP request. When the server answers that the device is not registered,
     * the device is registered once and the request is repeated; as a last resort the
     * request is sent once more without a device id.
     */
    internal suspend fun requestOtp(
        tag: String,
        operation: String,
        request: suspend (deviceId: String?) -> OtpMetaEnvelopeDto
    ): AppResult<OtpSession> {
        // registrationAttempts limits device registration to one attempt, and
        // retriedWithoutDeviceId allows one further request with a null device id after that.
        var registrationAttempts = 0
        var retryCount = 0
        var retryAfterRegistration = false
        var retriedWithoutDeviceId = false
        var deviceIdForRequest: String? = deviceStorage.getDeviceId()

        while (true) {
            try {
                val result = request(deviceIdForRequest)
                val meta = result.meta
                return if (meta != null) {
                    Success(meta.toOtpSession())
                } else {
                    Failure(UnknownError(null))
                }
            } catch (httpException: HttpException) {
                // The body is read once here and passed to httpExceptionToFailure, because an
                // OkHttp response body can be consumed only once.
                val bodyString = httpException.response()?.errorBody()?.string()
                val details = bodyString?.let {
                    runCatching { json.decodeFromString<ProblemDetailsDto>(it) }.getOrNull()
                }

                // Any error other than a 428 device-not-registered answer ends the loop with the
                // mapped failure.
                if (!isDeviceNotRegistered(httpException.code(), details, bodyString)) {
                    return Failure(httpExceptionToFailure(httpException, bodyString))
                }

                // With repeated 428s, the first answer registers a device and retries with the new
                // id, the second reaches this branch and retries with a null id, and the third
                // returns the failure, so at most three requests are sent.
                if (registrationAttempts >= 1) {
                    if (!retriedWithoutDeviceId) {
                        retriedWithoutDeviceId = true
                        retryAfterRegistration = false
                        retryCount = 0
                        deviceIdForRequest = null
                        continue
                    }
                    return Failure(httpExceptionToFailure(httpException, bodyString))
                }

                if (retryAfterRegistration && retryCount < 2) {
                    retryCount += 1
                    delay(retryCount * 1200L)
                    continue
                }

                registrationAttempts += 1
                runCatching { deviceStorage.requireDeviceId() }
                // The stored id is cleared before registering, so if registration fails the stored
                // id stays cleared and the registration error is returned.
                deviceStorage.clearDeviceId()
                when (val registration = registerDeviceUseCase.register(true)) {
                    is Success -> {
                        // The next request uses the id that registration returned, after a 1200 ms
                        // pause.
                        deviceIdForRequest = registration.value.deviceId
                        retryAfterRegistration = true
                        retryCount = 0
                        delay(1200L)
                    }

                    is Failure -> return Failure(registration.error)
                }
            } catch (throwable: Throwable) {
                // Throwables from the request itself or from storage and registration calls are
                // mapped here.
                return Failure(throwable.toFailure())
            }
        }
    }

    /** The error body as text and, when it parses, as ProblemDetails. */
    internal fun parseProblemDetails(exception: HttpException): Pair<String?, ProblemDetailsDto?> {
        val bodyString = exception.response()?.errorBody()?.string()
        // This returns (null, null) when there is no body, and (body, null) when the body is not
        // valid ProblemDetails JSON.
        return bodyString to bodyString?.let { runCatching { json.decodeFromString<ProblemDetailsDto>(it) }.getOrNull() }
    }

    companion object {
    internal fun isDeviceNotRegistered(
        statusCode: Int,
        details: ProblemDetailsDto?,
        bodyString: String?
    ): Boolean {
        // Only status 428 can mean an unregistered device, so a 400 carrying code
        // device_not_registered returns false.
        if (statusCode != 428) {
            return false
        }

        if (details?.code == "device_not_registered") {
            return true
        }

        // A case-insensitive search of the raw body also covers bodies that failed to parse.
        return bodyString?.contains("device_not_registered", ignoreCase = true) == true
    }
    }

    /**
     * A blank or missing message is replaced by a fixed fallback, and a missing isNewCode counts
     * as false.
     */
    private fun OtpMetaDto.toOtpSession(): OtpSession = OtpSession(
        message = message?.takeIf { it.isNotBlank() } ?: "کد تایید ارسال شد.",
        expiresAt = expiresAt?.let {
            // A timestamp that is not an ISO-8601 instant becomes null and does not fail the whole
            // session.
            try {
                Instant.parse(it)
            } catch (e: DateTimeParseException) {
                null
            }
        },
        nextResendAt = nextResendAt?.let {
            try {
                Instant.parse(it)
            } catch (e: DateTimeParseException) {
                null
            }
        },
        isNewCode = isNewCode ?: false
    )

    /**
     * Char.isDigit accepts Unicode digits, so digits from other scripts are kept unconverted; for
     * example "a-12 3" gives "123".
     */
    internal fun String.extractDigits(): String = filter { it.isDigit() }
}
