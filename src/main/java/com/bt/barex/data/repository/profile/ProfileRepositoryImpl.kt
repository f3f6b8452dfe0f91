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

class ProfileRepositoryImpl(
    val api: ListingApi,
    val json: Json,
    val dispatcher: AppDispatcher
) : UserRepository{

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
                        // The body is read once and closed by use. Any read or decode failure
                        // yields null, so the exception's own errorMessage is used instead.
                        json.decodeFromString(ProblemDetailsDto.serializer(), text)
                    }.getOrNull()
                }?.primaryMessage()
            } ?: this.message() // Fallback به پیام خود استثنا

            // AuthError receives serverMessage even when it is null. The other branches fall back
            // to fixed text.
            when (this.code()) {
                401, 403 -> AuthError(serverMessage)
                400, 422 -> BadRequestError(serverMessage ?: "درخواست نامعتبر است.")
                409 -> BadRequestError(serverMessage ?: "درخواست در وضعیت فعلی قابل انجام نیست.")
                // A 429 stays an HttpError with its code instead of becoming a bad request.
                429 -> HttpError(429, serverMessage ?: "تعداد درخواست بیش از حد مجاز است.")
                in 500..599 -> HttpError(this.code(), serverMessage ?: "خطای سرور رخ داد.")
                else -> HttpError(this.code(), serverMessage ?: "خطای نامشخص شبکه.")
            }
        }
        else -> if (r0_2.I(this)) r0_2.M(this) else UnknownError(this)
    }
}
