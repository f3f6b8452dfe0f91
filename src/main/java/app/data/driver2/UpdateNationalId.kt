/*
 * Sends a driver's national id update and classifies the outcome: thrown errors are mapped
 * directly, a successful response yields Success(Unit), and otherwise the status code picks the
 * error type, with its message drawn from problem details, status text or fixed fallback text.
 */
package app.data.driver2

import com.bt.barex.data.remote.auth.model.ProblemDetailsDto
import com.bt.barex.data.remote.driver.model.DriverNationalIdUpdateRequestDto
import com.bt.barex.data.repository.driver.DriverProfileRepositoryImpl
import com.google.crypto.tink.shaded.protobuf.r0_2
import kotlinx.serialization.SerializationException
import result.AuthError
import result.BadRequestError
import result.HttpError
import result.UnknownError
import result.Failure
import result.Result
import result.Success

suspend fun UpdateNationalId(
        repository: DriverProfileRepositoryImpl,
        nationalId: String
): Result<Any> {
    val response = runCatching {
        repository.api.updateNationalId(DriverNationalIdUpdateRequestDto(nationalId = nationalId))
    }.getOrElse { throwable ->
        val mapped = when {
            throwable is SerializationException -> UnknownError(throwable)
            r0_2.I(throwable) -> r0_2.M(throwable)
            else -> UnknownError(throwable)
        }
        // This return exits UpdateNationalId itself, since getOrElse is inline, so response below
        // is only ever a completed response.
        return Failure(mapped)
    }

    if (response.isSuccessful) {
        return Success(Unit)
    }

    // Prefer the server's problem-details message, then the HTTP status text
    val problemMessage = response.errorBody()?.use { body ->
        runCatching { body.string() }.getOrNull()?.let { raw ->
            runCatching { repository.json.decodeFromString(ProblemDetailsDto.serializer(), raw) }
                    .getOrNull()
                    ?.primaryMessage()
        }
    }

    val fallbackStatus = response.message().takeIf { it.isNotBlank() }
    val message = problemMessage ?: fallbackStatus

    // Example: a 422 without problem details or status text gets BadRequestError with fixed text;
    // a 401 passes message on even when null.
    val error = when (response.code()) {
        400, 422 -> BadRequestError(message ?: "درخواست نامعتبر است.")
        401, 403 -> AuthError(message)
        409 -> BadRequestError(message ?: "درخواست در وضعیت فعلی قابل انجام نیست.")
        429 -> HttpError(response.code(), message ?: "تعداد درخواست بیش از حد مجاز است.")
        in 500..599 -> HttpError(response.code(), message ?: "خطای سرور رخ داد.")
        else -> HttpError(response.code(), message ?: "خطای نامشخص شبکه.")
    }

    return Failure(error)
}
