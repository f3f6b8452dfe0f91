// Stand-in for the shrunk merged-statics class r0_2: I (is this a network failure?) and M (its ApiError), which the repositories call, t = Modifier.clip(shape) and K = isSystemInDarkTheme() in compiled form; they hand on to result.isNetworkFailure / toNetworkError. d is the app's merged icon-over-text cell (IconComposableLambda restarts it, PricingCard's detail row draws three), written from those callers.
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

    /** d in compiled form: an icon of [painter] over [label], both in the packed [color], centred in [modifier]. */
    @JvmStatic
    fun d(painter: androidx.compose.ui.graphics.painter.Painter, label: String?, color: Long, modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui4.unchecked<(androidx.compose.runtime.Composer, Int) -> Unit>(
            @androidx.compose.runtime.Composable { d(painter, label, androidx.compose.ui.graphics.Color(color.toULong()), modifier) }
        ).invoke(composer, 0)

    @androidx.compose.runtime.Composable
    fun d(painter: androidx.compose.ui.graphics.painter.Painter, label: String?, color: androidx.compose.ui.graphics.Color, modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Column(modifier, horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
            androidx.compose.material3.Icon(painter, contentDescription = null, tint = color)
            androidx.compose.material3.Text(label.orEmpty(), color = color, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
        }
    }
}
