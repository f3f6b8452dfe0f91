// Stand-in for the shrunk merged-statics class r0_2: only I (is this a network failure?) and M (its ApiError), which the repositories call; they hand on to result.isNetworkFailure / toNetworkError.
package com.google.crypto.tink.shaded.protobuf

import result.ApiError
import result.isNetworkFailure
import result.toNetworkError

object r0_2 {
    @JvmStatic
    fun I(throwable: Throwable): Boolean = throwable.isNetworkFailure()

    @JvmStatic
    fun M(throwable: Throwable): ApiError = throwable.toNetworkError()
}
