/*
 * Every four seconds, animates the pager to the next page over 700 ms, wrapping from the last page
 * to the first. With zero or one page it returns at once.
 */
package app.cargo2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

@Suppress("ktlint:standard:annotation")
suspend fun autoScrollPager(scope: CoroutineScope, pages: List<*>, pagerState: PagerState) {
    if (pages.size <= 1) return
    while (true) {
        delay(4000)
        try {
            // With three pages, page 2 gives (2 + 1) % 3 = 0.
            val nextPage = (pagerState.currentPage + 1) % pages.size
            pagerState.animateScrollToPage(nextPage, animationSpec = tween(700))
        } catch (_: CancellationException) {
            // A cancelled animation ends the loop only if the scope itself is cancelled; otherwise
            // the next round goes on.
            scope.coroutineContext.ensureActive()
        }
    }
}
