package result

/**
 * Why a request failed, as the repositories map it: 400/404/409/422 give BadRequestError,
 * 401/403 AuthError, 429 and 5xx HttpError, a lost connection NetworkError, anything else
 * UnknownError. The files import these under several packages (errors, network, app.network,
 * apperror, outcome, ...); this is the one declaration.
 */
sealed class ApiError {
    data class BadRequestError(val message: String) : ApiError()
    data class AuthError(val message: String?) : ApiError()
    data class HttpError(val code: Int, val message: String) : ApiError()
    data class NetworkError(val cause: Throwable) : ApiError()
    data class UnknownError(val cause: Throwable?) : ApiError()

    /** A reply that arrived but held no usable data. */
    data class UnknownDataError(val cause: Throwable?) : ApiError()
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
