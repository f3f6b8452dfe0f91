package app.pelsanex.ui

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.delay

class StatusPoller(
    private val viewModel: ScrollState
) {
    /**
     * Total run is about 6.5s: a 1.5s wait, a 2s scroll down, a 1s pause and a 2s scroll back.
     * Cancelling the caller stops it at any suspension point.
     */
    suspend fun poll() {
        // Initial delay before the scroll hint starts
        delay(1500)
        // Only animate when the content can actually scroll
        val cargoId = viewModel.maxValue
        // maxValue is 0 when the content fits, so nothing animates.
        if (cargoId <= 0) return
        viewModel.animateScrollTo(cargoId, tween(2000, easing = FastOutSlowInEasing))
        delay(1000)
        viewModel.animateScrollTo(0, tween(2000, easing = FastOutSlowInEasing))
    }
}
