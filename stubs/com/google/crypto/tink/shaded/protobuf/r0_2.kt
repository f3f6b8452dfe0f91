// Stand-in for the shrunk merged-statics class r0_2: I (is this a network failure?) and M (its ApiError), which the repositories call, t = Modifier.clip(shape) and K = isSystemInDarkTheme() in compiled form; they hand on to result.isNetworkFailure / toNetworkError.
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.ui.draw.clip
import result.ApiError
import result.isNetworkFailure
import result.toNetworkError

object r0_2 {
    /** isSystemInDarkTheme() in compiled form. */
    @JvmStatic fun K(composer: androidx.compose.runtime.Composer): Boolean = ComposeUiUtil.isSystemInDarkTheme(composer)

    @JvmStatic
    fun I(throwable: Throwable): Boolean = throwable.isNetworkFailure()

    @JvmStatic
    fun M(throwable: Throwable): ApiError = throwable.toNetworkError()

    /** Modifier.clip(shape). */
    @JvmStatic
    fun t(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)
}
