// Stand-in for the shrunk extension helpers isNetworkFailure / toNetworkError that CargosRepositoryImpl imports from this package; they hand on to the result package.
package com.google.crypto.tink.shaded.protobuf

import result.ApiError
import result.isNetworkFailure as isNetworkFailureOf
import result.toNetworkError as toNetworkErrorOf

fun Throwable.isNetworkFailure(): Boolean = isNetworkFailureOf()

fun Throwable.toNetworkError(): ApiError = toNetworkErrorOf()
