package result

/** A repository call's outcome: the value, or the ApiError it failed with. */
sealed class Result<out T> {
    /** Runs action with the value when this is a Success; returns this either way. */
    inline fun onSuccess(action: (T) -> Unit): Result<T> {
        if (this is Success) action(value)
        return this
    }

    /** Runs action with the error when this is a Failure; returns this either way. */
    inline fun onFailure(action: (ApiError) -> Unit): Result<T> {
        if (this is Failure) action(error)
        return this
    }

    /** onSuccess's value for a Success, onFailure's for a Failure. */
    inline fun <R> fold(onSuccess: (T) -> R, onFailure: (ApiError) -> R): R =
        if (this is Success) onSuccess(value) else onFailure((this as Failure).error)
}

data class Success<out T>(val value: T) : Result<T>() {
    val data: T get() = value
}

data class Failure<out T>(val error: ApiError) : Result<T>() {
    val exception: ApiError get() = error
}

/** The same outcome under the names AuthRepositoryImpl and CargosRepositoryImpl's callers use. */
typealias AppResult<T> = Result<T>
typealias CargoResult<T> = Result<T>
