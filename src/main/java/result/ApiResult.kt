package result

/** The truck-profile calls' outcome: Success with the data, or Failure with the ApiError. */
sealed interface ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>
    data class Failure(val error: ApiError) : ApiResult<Nothing>
}
