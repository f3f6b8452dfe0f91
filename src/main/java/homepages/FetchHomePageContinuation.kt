/*
 * Fetches the home page document through the repository's api, maps it to a home page and returns
 * Success with it. Any throwable from the fetch or the mapping is caught and turned into a Failure
 * whose error is chosen by exception type and HTTP status.
 */
package homepages

import com.bt.barex.data.repository.apphomepages.AppHomePagesRepositoryImpl
import com.google.crypto.tink.shaded.protobuf.r0_2
import kotlinx.serialization.SerializationException
import retrofit2.HttpException
import result.AuthError
import result.BadRequestError
import result.Failure
import result.HttpError
import result.Success
import result.UnknownError

// Loads the home page document and wraps it, or the mapped error, in a result.
suspend fun AppHomePagesRepositoryImpl.fetchHomePage(): Any {
    val api = this.api
    return try {
        val response = api.getHomePageDocument()
        val homePage = response.mapToHomePage()
        Success(homePage)
    } catch (t: Throwable) {
        val mappedError = when (t) {
            is HttpException -> {
                val code = t.code()
                val msg = t.message()
                // The status picks the error: 401 and 403 become AuthError, 400, 404, 409 and 422
                // become BadRequestError, and every other status becomes HttpError keeping the
                // code. For example, 503 falls in the 500..599 branch.
                when (code) {
                    401, 403 -> AuthError(msg)
                    // A null HTTP message is swapped for a fixed fallback text for its status
                    // group, except in the AuthError branch, which passes msg through as is.
                    404, 409, 400, 422 -> BadRequestError(msg ?: "درخواست نامعتبر است.")
                    429 -> HttpError(code, msg ?: "تعداد درخواست بیش از حد مجاز است.")
                    in 500..599 -> HttpError(code, msg ?: "خطای سرور رخ داد.")
                    else -> HttpError(code, msg ?: "خطای نامشخص شبکه.")
                }
            }
            is SerializationException -> UnknownError(t)
            else -> if (r0_2.I(t)) {
                r0_2.M(t)
            } else {
                UnknownError(t)
            }
        }
        // Success and Failure both leave the function typed as Any, so callers must check the
        // runtime type.
        Failure(mappedError)
    }
}
