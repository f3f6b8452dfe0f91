package result

/** A repository call's outcome: the value, or the ApiError it failed with. */
sealed interface Result<out T>

data class Success<out T>(val value: T) : Result<T> {
    val data: T get() = value
}

data class Failure<out T>(val error: ApiError) : Result<T> {
    val exception: ApiError get() = error
}

/** The same outcome under the names AuthRepositoryImpl and CargosRepositoryImpl's callers use. */
typealias AppResult<T> = Result<T>
typealias CargoResult<T> = Result<T>
