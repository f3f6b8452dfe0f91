package com.bt.barex.data.repository

import com.google.crypto.tink.shaded.protobuf.r0_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.Failure
import result.HttpError
import result.Result
import result.Success
import result.UnknownError
import retrofit2.HttpException

/**
 * Runs a service call on the dispatcher and wraps its value in Success, or the failure, mapped to
 * an ApiError the way the repositories map them, in Failure. Only cancellation is thrown to the caller.
 */
suspend fun <T> apiCall(dispatcher: CoroutineDispatcher, block: suspend () -> T): Result<T> =
    withContext(dispatcher) {
        try {
            Success(block())
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            Failure(t.toApiError())
        }
    }

private fun Throwable.toApiError(): ApiError = when (this) {
    is HttpException -> {
        val message = message()?.takeIf { it.isNotBlank() }
        when (val code = code()) {
            400, 422 -> BadRequestError(message ?: "درخواست نامعتبر است.")
            401, 403 -> AuthError(message)
            404 -> BadRequestError(message ?: "اطلاعات یافت نشد.")
            409 -> BadRequestError(message ?: "درخواست در وضعیت فعلی قابل انجام نیست.")
            429 -> HttpError(code, message ?: "تعداد درخواست بیش از حد مجاز است.")
            in 500..599 -> HttpError(code, message ?: "خطای سرور رخ داد.")
            else -> HttpError(code, message ?: "خطای نامشخص شبکه.")
        }
    }
    is SerializationException -> UnknownError(this)
    else -> if (r0_2.I(this)) r0_2.M(this) else UnknownError(this)
}
