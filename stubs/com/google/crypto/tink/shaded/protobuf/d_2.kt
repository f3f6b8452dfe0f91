// Stand-in for the shrunk merged-statics class d_2 (R8 put unrelated statics under this name): t(flow) is StateFlow.collectAsState(); o0() is the screens' loading-placeholder (shimmer) brush.
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.flow.StateFlow

object d_2 {
    @JvmStatic
    @Composable
    fun <T> t(flow: StateFlow<T>): State<T> = flow.collectAsState()

    /** A grey band sweeping left to right, the way the placeholder cards shimmer while loading. */
    @JvmStatic
    @Composable
    fun o0(): Brush {
        val shift = rememberInfiniteTransition(label = "shimmer").animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Restart),
            label = "shimmer"
        )
        val colors = listOf(Color(0xFFE0E0E0), Color(0xFFF5F5F5), Color(0xFFE0E0E0))
        return Brush.linearGradient(colors, Offset(shift.value - 500f, 0f), Offset(shift.value, 0f))
    }
}
