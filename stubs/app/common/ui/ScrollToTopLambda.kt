// Stand-in for the suspend block app.cargo.ui.LambdaAction's kind 3 launches (ScrollToTopLambda, declared nowhere): it
// scrolls the calls list back to its first item. Built with the compiled call's trailing continuation (null), as the
// Function2 h7.x_2.x hands on to launch.
package app.common.ui

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

@Suppress("UNCHECKED_CAST", "FunctionName")
fun ScrollToTopLambda(listState: LazyListState, continuation: Any?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { listState.animateScrollToItem(0) }
    return block as Function2<Any?, Any?, Any?>
}
