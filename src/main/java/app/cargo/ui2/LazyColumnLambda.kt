/*
 * Adds a fixed count of items to a LazyListScope: kind 0 adds three and any other kind adds five.
 * Each item is rendered by a LazyItemLambda built from the same brush and the two Long values,
 * with the matching kind.
 */
package app.cargo.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Brush

class LazyColumnLambda(
    private val state: Brush,
    private val startValue: Long,
    private val endValue: Long,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        when (kind) {
            0 -> {
                val itemLambda = LazyItemLambda(this.state, this.startValue, this.endValue, 0)
                // Keys are null, so items are identified by their position.
                scope.items(3, null, itemContent = l0.d_2(862493589, itemLambda, true))
                return Unit
            }
            else -> {
                val itemLambda = LazyItemLambda(this.state, this.startValue, this.endValue, 1)
                scope.items(5, null, itemContent = l0.d_2(-1409295128, itemLambda, true))
                return Unit
            }
        }
    }
}
