/*
 * Plays a fade-in and then a fade-out, and after both sets visibleState to true. animateTo
 * suspends until its target is reached, so the 900 ms fade-out to 0 starts only after the 700 ms
 * fade-in to 1 ends. visibleState therefore changes about 1.6 seconds after run starts. If run is
 * cancelled mid-animation, the flag stays unchanged.
 */
package app.splash

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

class FadeInSequence(
    private val fadeInAnim: Animatable<Float, *>,
    private val fadeOutAnim: Animatable<Float, *>,
    private val visibleState: MutableState<Boolean>
) {
    suspend fun run() {
        fadeInAnim.animateTo(
            1.0f,
            tween(
                durationMillis = 700,
                easing = androidx.compose.animation.core.FastOutSlowInEasing
            )
        )
        fadeOutAnim.animateTo(
            0.0f,
            tween(
                durationMillis = 900,
                easing = androidx.compose.animation.core.FastOutSlowInEasing
            )
        )
        visibleState.value = true
    }
}
