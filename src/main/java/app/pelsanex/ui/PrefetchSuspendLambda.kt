/*
 * Jumps the list state to its first item at once, without animation.
 */
package app.pelsanex.ui

import androidx.compose.foundation.lazy.LazyListState

class PrefetchSuspendLambda(
    val service: LazyListState,
) {
    suspend operator fun invoke() {
        service.scrollToItem(0)
    }
}
