/*
 * Fetches update information for the current app version and turns every outcome into a Result. A
 * converted envelope becomes Success, and an envelope that converts to null becomes a Failure.
 * Exceptions pass through mapToApiError, which hands HTTP errors to mapHttpException to be
 * classified by status code.
 */
package app.update

import com.bt.barex.data.repository.appupdate.AppUpdateRepositoryImpl
import com.google.crypto.tink.shaded.protobuf.r0_2
import retrofit2.HttpException
import kotlinx.serialization.SerializationException
import kotlin.coroutines.cancellation.CancellationException
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.Failure
import result.HttpError
import result.Result
import result.Success
import result.UnknownError
import app.model.AppUpdateInfo

suspend fun AppUpdateRepositoryImpl.fetchAppUpdateCoroutine(
    currentVersion: String,
): Result<AppUpdateInfo> {
    // Anything thrown by the call or the conversion, other than cancellation, becomes a Failure instead of propagating.
    return runCatching {
        val envelope = appUpdateApi.fetchAppUpdate(
            appId = "Barex",
            platform = "Android",
            version = currentVersion,
        )
        // When toAppUpdateInfo returns null, the Failure carries UnknownError with no cause, since
        // no exception exists to attach.
        envelope.toAppUpdateInfo()
            ?.let<AppUpdateInfo, Result<AppUpdateInfo>> { Success(it) }
            ?: Failure(UnknownError(cause = null))
    }.getOrElse { throwable ->
        if (throwable is CancellationException) throw throwable
        Failure(throwable.mapToApiError())
    }
}

/**
 * Serialization errors keep the exception as cause. Any other throwable goes through one more
 * check before falling back to UnknownError.
 */
private fun Throwable.mapToApiError(): ApiError = when (this) {
    is HttpException -> mapHttpException()
    is SerializationException -> UnknownError(cause = this)
    else -> {
        when {
            r0_2.I(this) -> r0_2.M(this)
            else -> UnknownError(cause = this)
        }
    }
}

private fun HttpException.mapHttpException(): ApiError {
    val code = code()
    // A blank message becomes null, so the branches below substitute their own default text.
    val message = message().takeIf { it.isNotBlank() }

    return when (code) {
        // For example, a 404 with an empty message gives a BadRequestError with the default text.
        // 401 and 403 pass the message through even when it is null.
        400, 404, 409, 422 -> BadRequestError(message = message ?: "درخواست نامعتبر است.")
        401, 403 -> AuthError(message = message)
        429 -> HttpError(
            code = code,
            message = message ?: "تعداد درخواست بیش از حد مجاز است.",
        )

        in 500..599 -> HttpError(
            code = code,
            message = message ?: "خطای سرور رخ داد.",
        )

        else -> HttpError(
            code = code,
            message = message ?: "خطای نامشخص شبکه.",
        )
    }
}
