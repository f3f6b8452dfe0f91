package result

import java.io.IOException

/** A failure to reach the server at all (no connection, DNS, timeout, connection reset). */
fun Throwable.isNetworkFailure(): Boolean = this is IOException

fun Throwable.toNetworkError(): ApiError = NetworkError(this)
