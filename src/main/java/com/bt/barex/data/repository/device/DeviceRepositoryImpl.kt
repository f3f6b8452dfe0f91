/*
 * Registers this device with a backend and stores what the server returns. registerDevice collects
 * the installation id, an FCM token, the notification setting and brand, model, OS and app
 * versions, trims and caps each value, and sends them through the API. It then stores or clears
 * the device id and caches the token in DeviceStorage preferences. Any exception is mapped by
 * mapError into a Failure carrying an ApiError. registerWithRetry calls registerDevice(null)
 * repeatedly with growing delays, so each attempt fetches its own token through fetchFcmToken.
 */
package com.bt.barex.data.repository.device

import app.data.remote.DeviceRegistrationApi
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.bt.barex.core.datastore.DeviceStorage
import com.bt.barex.data.remote.device.model.DeviceRegistrationRequestDto
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.crypto.tink.shaded.protobuf.r0_2
import com.google.crypto.tink.shaded.protobuf.s0_2
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.qualifiers.ApplicationContext
import device.DeviceInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import model.DeviceRegistrationResult
import cargo2.DeviceRepository
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.Failure
import result.HttpError
import result.Result
import result.Success
import result.UnknownError
import retrofit2.HttpException
import java.time.Instant
import java.time.format.DateTimeParseException

class DeviceRepositoryImpl(
    val api: DeviceRegistrationApi,
    val deviceStorage: DeviceStorage,
    val json: Json,
    @ApplicationContext val context: Context,
    val dispatcher: CoroutineDispatcher,
) : DeviceRepository {

    /**
     * Everything runs inside runCatching, so API, storage and parsing errors become Failure
     * values. CancellationException is rethrown in the fold so that coroutine cancellation is not
     * turned into an ordinary failure.
     */
    override suspend fun registerDevice(fcmToken: String?): Result<DeviceRegistrationResult> =
        runCatching {

            // A null or blank stored id is sent as "unknown", so installationId is never null or
            // empty.
            val installationId = deviceStorage.getInstallationId()
                .trimAndTruncate(128).orEmpty().ifBlank { "unknown" } // Use trimmed helper
            // A null argument triggers a token fetch, and that fetch can itself return null.
            val finalFcmToken = fcmToken ?: fetchFcmToken()
            val notificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

            var deviceInfo: DeviceInfo? = null
            // Device info is only collected on API 33 and above, and any failure there is
            // swallowed. In either case the fields below fall back to Build values.
            if (Build.VERSION.SDK_INT >= 33) {
                runCatching {
                    deviceInfo = s0_2.j(context)
                }
            }

            val appVersion = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: Exception) {
                null
            }
            // Use collected device info if available, otherwise fall back to Build values
            val finalBrand = deviceInfo?.hardware?.product?.brand ?: Build.BRAND
            val finalModel = deviceInfo?.hardware?.product?.model ?: Build.MODEL
            val finalOsVersion = deviceInfo?.software?.osVersion ?: Build.VERSION.RELEASE // <<< Use Build.VERSION.RELEASE as default
            // Here PackageManager wins over the collected device info, which is the reverse of the
            // order used for brand, model and OS version.
            val finalAppVersion = appVersion ?: deviceInfo?.software?.appVersion // <<< Use PackageManager version first
            // Tokens longer than 512 characters are cut, and a blank token becomes null, so the
            // token may be sent as null.
            val syncedFcmToken = finalFcmToken.trimAndTruncate(512)

// Build and send the DTO
            val dto = DeviceRegistrationRequestDto(
                installationId = installationId,
                platform = "Android",
                clientApp = "Barex",
                fcmToken = syncedFcmToken,
                notificationsEnabled = notificationsEnabled,
                brand = finalBrand.trimAndTruncate(64),
                model = finalModel.trimAndTruncate(64),
                osVersion = finalOsVersion.trimAndTruncate(32),
                appVersion = finalAppVersion.trimAndTruncate(32)
            )

            // Any HTTP error raised here skips the storage steps below and goes to mapError.
            val response = api.registerDevice(dto)

            // persist deviceId, clearing it when absent
            if (response.deviceId == null) {
                // commit() writes synchronously. Removing the key keeps an old device id from
                // outliving a response that has none.
                deviceStorage.preferences.edit().remove("device_id").commit()
            } else {
                deviceStorage.preferences.edit()
                    .putString("device_id", response.deviceId)
                    .commit()
            }

            // cache the last synced fcm token
            syncedFcmToken
                ?.takeIf { it.isNotBlank() }
                ?.let { deviceStorage.preferences.edit().putString("last_synced_fcm_token", it).commit() }

            // A missing notificationsEnabled becomes false and missing topics become an empty
            // list.
            DeviceRegistrationResult(
                deviceId = response.deviceId,
                installationId = response.installationId,
                platform = response.platform,
                clientApp = response.clientApp,
                notificationsEnabled = response.notificationsEnabled ?: false,

                registeredAt = response.registeredAt
                    ?.let {
                        try {
                            // An unparsable timestamp gives a null registeredAt rather than
                            // failing the whole registration.
                            Instant.parse(it)
                        } catch (e: DateTimeParseException) {
                            null
                        }
                    },

                autoSubscribedTopics = response.autoSubscribedTopics ?: emptyList(),
            )
        }.fold(
            onSuccess = { Success(it) },
            onFailure = {
                if (it is CancellationException) throw it
                Failure(mapError(it))
            },
        )

    private fun mapError(throwable: Throwable): ApiError =
        when (throwable) {
            is HttpException -> {
                // string() reads the error body, which can be consumed only once.
                val body = throwable.response()?.errorBody()?.string()
                val problem = body?.let {
                    runCatching { json.decodeFromString<ProblemDetailsDto>(it) }.getOrNull()
                }
                // The message comes from the decoded problem details first, then from a non-blank
                // HTTP status message; otherwise each branch below supplies its own default text.
                val message = problem?.primaryMessage() ?: throwable.message().takeIf { it.isNotBlank() }
                // 400, 422, 404 and 409 all map to BadRequestError, which registerWithRetry treats
                // as final. For example, a 503 with an empty body and a blank reason yields
                // HttpError(503, default text).
                when (throwable.code()) {
                    400, 422 -> BadRequestError(message ?: "درخواست نامعتبر است.")
                    401, 403 -> AuthError(message)
                    404 -> BadRequestError(message ?: "اطلاعات یافت نشد.")
                    409 -> BadRequestError(message ?: "درخواست در وضعیت فعلی قابل انجام نیست.")
                    429 -> HttpError(throwable.code(), message ?: "تعداد درخواست بیش از حد مجاز است.")
                    in 500..599 -> HttpError(throwable.code(), message ?: "خطای سرور رخ داد.")
                    else -> HttpError(throwable.code(), message ?: "خطای نامشخص شبکه.")
                }
            }
            is SerializationException -> UnknownError(throwable)
            else -> if (r0_2.I(throwable)) r0_2.M(throwable) else UnknownError(throwable)
        }
    /**
     * Fetches the FCM token; returns null when Play Services is unavailable,
     * the fetch fails or times out, or the token is empty.
     */
    suspend fun fetchFcmToken(): String? {
        // An exception from the availability check is treated the same as Play Services being
        // unavailable.
        val playServicesStatus = try {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        } catch (e: Exception) {
            return null
        }
        if (playServicesStatus != ConnectionResult.SUCCESS) {
            return null
        }
        return try {
            // The token wait is capped at 8000 ms, and an empty token becomes null.
            withTimeout(8000) {
                // Use .await because we're inside a suspend function
                FirebaseMessaging.getInstance().token.await()
            }?.takeIf { it.isNotEmpty() }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so it must be
            // caught first; that way a timeout returns null instead of cancelling the caller.
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * With maxAttempts of 0 the loop never runs and the method returns
     * Failure(UnknownError(null)).
     */
    suspend fun registerWithRetry(
        maxAttempts: Int,
        initialDelayMs: Long,
        maxDelayMs: Long,
        multiplier: Double,
    ): Result<DeviceRegistrationResult> {
        var currentDelay = initialDelayMs
        var lastError: ApiError? = null

        // The `return` statements inside the lambda leave the whole function, while
        // `return@repeat` only ends the current iteration.
        repeat(maxAttempts) { attempt ->
            when (val outcome = registerDevice(null)) {
                is Success-> {
                    return outcome
                }
                is Failure -> {
                    val error = outcome.error
                    lastError = error // Store the latest error

                    // Stop retrying on non-recoverable *domain* errors based on ApiError type
                    if (error is BadRequestError) {
                        // Retrying a BadRequestError cannot succeed, so that failure is returned
                        // immediately, whatever attempt it happened on.
                        return outcome // Return the non-recoverable *failure*
                    }

                    // If it's the last attempt, exit loop (loop condition handles this implicitly)
                    if (attempt == maxAttempts - 1) return@repeat // Check if it was the last attempt *before* delaying

                    // If we need to retry
                    delay(currentDelay)
                    // For example, with an initial delay of 500, a multiplier of 2.0 and a maximum
                    // of 3000, the waits are 500, 1000, 2000, 3000 and then 3000. No wait follows
                    // the last attempt.
                    currentDelay = (currentDelay * multiplier).toLong().coerceAtMost(maxDelayMs)

                }

            }
        }

        // If the loop completes without success or abort, return the last recorded failure
        Log.e("DeviceFlow", "Device registration FAILED after $maxAttempts attempts. " +
                "lastErrorType=${lastError?.javaClass?.simpleName}, lastError=$lastError")
        // This is reached only when every attempt failed with an error that is not a
        // BadRequestError.
        return Failure(lastError ?: UnknownError(null))
    }

    companion object {
        /**
         * Trims the string, keeps at most maxLength characters and turns an empty result into
         * null. For example, "  abcd  " with a maxLength of 2 gives "ab", and "   " gives null.
         */
        internal fun String?.trimAndTruncate(maxLength: Int): String? =
            this?.trim()?.take(maxLength)?.takeIf { it.isNotEmpty() }
    }


}
