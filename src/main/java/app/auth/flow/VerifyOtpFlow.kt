/*
 * Verifies a phone and OTP pair and returns the resulting VerifyOtpPayload. A device ID is
 * required: if none is stored, the device is first registered with forceRefresh. If the server
 * answers that the device is not registered, stored device data is cleared, the device is
 * registered again, and verification is retried exactly once. On the first attempt, HTTP errors
 * are mapped using the parsed problem details; every other throwable goes through toFailure.
 */
package app.auth.flow

import app.model.AuthToken
import app.model.VerifyOtpPayload
import result.Failure
import result.Result
import result.Success
import com.bt.barex.data.remote.auth.model.VerifyOtpRequestDto
import com.bt.barex.data.repository.auth.AuthRepositoryImpl
import retrofit2.HttpException

internal class VerifyOtpFlow(
    private val repository: AuthRepositoryImpl,
    phone: String,
    otp: String,
) {
    /**
     * Both values keep only digits, so "12 34-56" becomes "123456".
     */
    private val phone = with(repository) { phone.extractDigits() }
    private val otp = otp.filter { it.isDigit() }

    suspend operator fun invoke(): Result<VerifyOtpPayload> {
        repository.appendRandomSuffix("verifyOtp")
        var deviceId = repository.deviceStorage.getDeviceId()
        // A null or blank ID forces a registration, and a registration Failure is returned at
        // once, without calling verify.
        if (deviceId.isNullOrBlank()) {
            val registerResult = repository.registerDeviceUseCase.register(forceRefresh = true)
            when (registerResult) {
                is Success -> {
                    deviceId = registerResult.value.deviceId
                }
                is Failure -> {
                    return Failure(registerResult.error)
                }
            }
        }
        // If the ID is still null, requireNotNull throws IllegalArgumentException, and the last
        // catch turns it into a Failure.
        return try {
            val payload =
                verifyOtpRemote(
                    repository = repository,
                    phone = phone,
                    otp = otp,
                    deviceId = requireNotNull(deviceId),
                )
            Success(payload)
        } catch (t: HttpException) {
            // The parsed message and problem details feed both the not-registered check and the
            // final HTTP mapping.
            val (message, problemDetails) = repository.parseProblemDetails(t)
            // The server no longer knows this device: register it again and retry once.
            if (AuthRepositoryImpl.isDeviceNotRegistered(t.code(), problemDetails, message)) {
                repository.deviceStorage.clear()
                val retryRegisterResult =
                    repository.registerDeviceUseCase.register(forceRefresh = true)
                when (retryRegisterResult) {
                    is Success -> {
                        val newDeviceId = retryRegisterResult.value.deviceId
                        return try {
                            val payload =
                                verifyOtpRemote(
                                    repository = repository,
                                    phone = phone,
                                    otp = otp,
                                    deviceId = requireNotNull(newDeviceId),
                                )
                            Success(payload)
                        } catch (retryThrowable: Throwable) {
                            // Any error from the single retry, HTTP or not, goes through toFailure
                            // rather than the problem-details mapping.
                            Failure(with(repository) { retryThrowable.toFailure() })
                        }
                    }
                    is Failure -> {
                        return Failure(retryRegisterResult.error)
                    }
                }
            }
            // This line is reached only when the device-not-registered check is false, because
            // both retry branches return.
            Failure(repository.httpExceptionToFailure(t, message))
        } catch (t: Throwable) {
            Failure(with(repository) { t.toFailure() })
        }
    }

    private companion object {
        /**
         * Used by both the first attempt and the retry. It sends the digits-only phone and OTP
         * with the device ID, then copies the status, both tokens and the two profile flags into
         * the payload.
         */
        suspend fun verifyOtpRemote(
            repository: AuthRepositoryImpl,
            phone: String,
            otp: String,
            deviceId: String,
        ): VerifyOtpPayload {
            val response =
                repository.authApi.verifyOtp(
                    VerifyOtpRequestDto(
                        phone = phone,
                        otp = otp,
                        deviceId = deviceId,
                    ),
                )
            return VerifyOtpPayload(
                response.status,
                AuthToken(response.token, response.refreshToken),
                response.hasNationalId,
                response.hasTruckProfile,
            )
        }
    }
}
