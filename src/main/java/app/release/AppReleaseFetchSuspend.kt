/*
 * Fetches release info for the fixed app and platform names and the given version, then maps it
 * through the repository. Any throwable from the fetch or the mapping is caught and returned as
 * Failure wrapping an ApiError instead of being thrown. HTTP errors are sorted by status code,
 * serialization errors become UnknownError, and all other throwables go through one more check.
 */
package app.release

import com.bt.barex.data.remote.apprelease.model.AppReleaseEnvelopeDto
import com.bt.barex.data.repository.apprelease.AppReleaseRepositoryImpl
import com.google.crypto.tink.shaded.protobuf.r0_2
import kotlinx.serialization.SerializationException
import network.HttpException
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.Failure
import result.HttpError
import result.Success
import result.UnknownError

class AppReleaseFetchSuspend(val repository: AppReleaseRepositoryImpl, val appVersion: String) {
    /**
     * The declared return type is Any, so callers must check for Success or Failure themselves.
     */
    suspend operator fun invoke(): Any {
        return runCatching {
            val envelope: AppReleaseEnvelopeDto =
                this.repository.api.fetch("Barex", "Android", appVersion)
            repository.mapToAppRelease(envelope, appVersion)
        }.fold(
            onSuccess = { Success(it) },
            onFailure = { throwable ->
                val error: ApiError = when (throwable) {
                    is HttpException -> {
                        val code = throwable.code
                        val bodyMsg = throwable.errorMessage
                        when (code) {
                            // Client-side statuses become BadRequestError; when the body has no
                            // message a fixed default text is used, as for a 404 whose
                            // errorMessage is null.
                            400, 404, 409, 422 -> BadRequestError(bodyMsg ?: "درخواست نامعتبر است.")
                            401, 403 -> AuthError(bodyMsg)
                            // 429 gets its own default text but stays an HttpError, so the status
                            // code is kept for the caller.
                            429 -> HttpError(code, bodyMsg ?: "تعداد درخواست بیش از حد مجاز است.")
                            in 500..599 -> HttpError(code, bodyMsg ?: "خطای سرور رخ داد.")
                            else -> HttpError(code, bodyMsg ?: "خطای نامشخص شبکه.")
                        }
                    }
                    is SerializationException -> UnknownError(throwable)
                    else -> if (r0_2.I(throwable)) r0_2.M(throwable) else UnknownError(throwable)
                }
                Failure(error)
            }
        )
    }
}
