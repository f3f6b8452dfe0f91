/*
 * Plays one slow scroll demo on a Compose ScrollState, down to the end and back to the top.
 */
package app.cargo2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

class RefreshLoop(private val cargoState: ScrollState) {
    suspend fun run() {
        // The 1.5 s wait lets the content settle before the scroll range is read.
        kotlinx.coroutines.delay(1500)

        // A max value of zero means nothing can scroll, so neither animation runs.
        if (cargoState.maxValue <= 0) return

        with(cargoState) {
            animateScrollTo(maxValue,
                tween(
                    durationMillis = 2000,
                    easing = androidx.compose.animation.core.FastOutSlowInEasing
                )
            )
        }

        // The content stays at the bottom for one second before the two-second ease back to 0.
        kotlinx.coroutines.delay(1000)
        with(cargoState) {
            animateScrollTo(
                0, tween(
                    durationMillis = 2000,
                    easing = androidx.compose.animation.core.FastOutSlowInEasing
                )
            )
        }
    }


}
