// Stand-in for app.cargo.ui.LambdaAction (R8's merged click lambdas; its file cannot build) under the
// name AnimatedStatusContent imports: mode 3 only, the latest agreed call's card over the calls list,
// which launches in the screen's scope a scroll of the list back to its top (ScrollToTopLambda).
package app.handlers

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchClickAction(private val scope: CoroutineScope, private val mode: Int, private val listState: LazyListState) : () -> Unit {
    override fun invoke() {
        when (mode) {
            3 -> scope.launch { listState.animateScrollToItem(0) }
        }
    }
}
