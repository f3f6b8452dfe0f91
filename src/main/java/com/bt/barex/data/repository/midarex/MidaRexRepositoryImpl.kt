/*
 * Maps throwables from MidaRex payment calls to ApiError kinds. HTTP failures are sorted by status
 * code, each with a fixed Persian message. Anything else goes through r0_2 or becomes
 * UnknownError.
 */
package com.bt.barex.data.repository.midarex

import app.data.remote.PaymentApi
import retrofit2.HttpException
import dispatch.AppDispatcher
import com.google.crypto.tink.shaded.protobuf.r0_2
import result.ApiError
import result.AuthError
import result.BadRequestError
import result.HttpError
import result.UnknownError
import cargo2.MidaRexRepository

/**
 * Concrete implementation of [MidaRexRepository].
 * Maps technical errors to [ApiError] types.
 */
class MidaRexRepositoryImpl(
    val api: PaymentApi,
    val dispatcher: AppDispatcher
) : MidaRexRepository {

    internal fun Throwable.toMidaRexError(): ApiError = when (this) {
        is HttpException -> when (code()) {
            // 400 and 404 both become BadRequestError, and 401 and 403 both become AuthError; any
            // other status keeps its code inside HttpError.
            400 -> BadRequestError("اطلاعات ارسالی نامعتبر است")
            401 -> AuthError("نشست شما منقضی شده است")
            403 -> AuthError("دسترسی غیرمجاز")
            404 -> BadRequestError("درخواست یافت نشد")
            else -> HttpError(code(), "خطای سرور: ${code()}")
        }
        else -> if (r0_2.I(this)) r0_2.M(this) else UnknownError(this)
    }
}
