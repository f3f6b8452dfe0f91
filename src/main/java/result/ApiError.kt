package result

/**
 * Why a request failed, as the repositories map it: 400/404/409/422 give BadRequestError,
 * 401/403 AuthError, 429 and 5xx HttpError, a lost connection NetworkError, anything else
 * UnknownError. ShipperCargoReportsRepositoryImpl alone tells 403 (ForbiddenError) and 404
 * (NotFoundError) apart, as ReportViolationViewModel reads them. The files import these under several packages (errors, network, app.network,
 * apperror, outcome, ...); this is the one declaration.
 */
sealed class ApiError {
    /** The text to show: the server's or the fallback message, else the cause's message. */
    abstract val message: String?

    data class BadRequestError(override val message: String) : ApiError()
    data class AuthError(override val message: String?) : ApiError()
    data class ForbiddenError(override val message: String?) : ApiError()
    data class NotFoundError(override val message: String) : ApiError()
    data class HttpError(val code: Int, override val message: String) : ApiError()
    data class NetworkError(val cause: Throwable) : ApiError() {
        override val message: String? get() = cause.message
    }
    data class UnknownError(val cause: Throwable?) : ApiError() {
        override val message: String? get() = cause?.message
    }

    /** A reply that arrived but held no usable data. */
    data class UnknownDataError(val cause: Throwable?) : ApiError() {
        override val message: String? get() = cause?.message
    }
}

typealias BadRequestError = ApiError.BadRequestError
typealias AuthError = ApiError.AuthError
typealias HttpError = ApiError.HttpError
typealias NetworkError = ApiError.NetworkError
typealias UnknownError = ApiError.UnknownError
typealias UnknownDataError = ApiError.UnknownDataError

/** AuthRepositoryImpl's names for the same errors. */
typealias AppError = ApiError
typealias ClientError = ApiError.BadRequestError
typealias UnauthorizedError = ApiError.AuthError
