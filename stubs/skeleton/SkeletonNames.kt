// Stand-ins under the decompiler's names (declared nowhere) for what the first commit's rememberSkeletonBrush
// (com.google.crypto.tink.shaded.protobuf.SkeletonBrushes, moved out of ArrayDecoders) calls in compiled form:
// Animations (rememberInfiniteTransition, animateFloat, infiniteRepeatable, tween), Easings, the animated value's
// valueState, Color over a packed colour and LinearGradient(colors, start, end, tileMode) over packed offsets; each
// hands on to the real Compose API.
package skeleton

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.TileMode
import app.ui4.unchecked

object Animations {
    @JvmStatic fun rememberInfiniteTransition(label: String, composer: Composer, changed: Int): InfiniteTransition =
        unchecked<(Composer, Int) -> InfiniteTransition>(@Composable { androidx.compose.animation.core.rememberInfiniteTransition(label) })
            .invoke(composer, 0)

    /** transition.animateFloat(initial, target, spec, label). */
    @JvmStatic fun animateFloat(
        transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
        composer: Composer, changed: Int, default: Int,
    ): State<Float> =
        unchecked<(Composer, Int) -> State<Float>>(@Composable { transition.animateFloat(initial, target, spec, label) }).invoke(composer, 0)

    /** infiniteRepeatable(animation, repeatMode); the start offset is left at its default (the mask). */
    @JvmStatic fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, initialStartOffset: Long, default: Int):
        InfiniteRepeatableSpec<Float> = androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

    @JvmStatic fun tween(duration: Int, delay: Int, easing: Easing, default: Int): DurationBasedAnimationSpec<Float> =
        androidx.compose.animation.core.tween(duration, delay, easing)
}

object Easings {
    @JvmField val LinearEasing: Easing = androidx.compose.animation.core.LinearEasing
}

/** The animated value's state (the compiled code reads the value through it). */
val <T> State<T>.valueState: State<T> get() = this

/** A colour from its packed value. */
fun Color(packed: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(packed.toULong())

/** Brush.linearGradient between two packed offsets (x in the high 32 bits, y in the low); tile mode 0 is Clamp. */
fun LinearGradient(colors: List<androidx.compose.ui.graphics.Color>, start: Long, end: Long, tileMode: Int): Brush =
    Brush.linearGradient(colors, offset(start), offset(end), TileMode.Clamp)

private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
