package app.cargo.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The loading skeleton's row (LazyColumnLambda's item): an outlined card of [startValue] edged in
 * [endValue] around OutlinedCardContent(kind, state). No file holds its body; written from that call.
 */
class LazyItemLambda(
    private val state: Brush,
    private val startValue: Long,
    private val endValue: Long,
    private val kind: Int,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The row's compiled form: s0_2.g draws the detailed card, s0_2.e the plain one (as ListItemBinder restarts them).
        if (kind == 0) com.google.crypto.tink.shaded.protobuf.s0_2.g(state, startValue, endValue, composer, 0)
        else com.google.crypto.tink.shaded.protobuf.s0_2.e(state, startValue, endValue, composer, 0)
    }
}

@Composable
fun SkeletonCard(brush: Brush, containerColor: Color, borderColor: Color, kind: Int) {
    OutlinedCard(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
        colors = CardDefaults.outlinedCardColors(containerColor = containerColor),
        border = BorderStroke(1.dp, borderColor),
    ) { OutlinedCardContent(kind, brush) }
}

/** LazyListScope.items in its compiled form: the item content as a ComposableLambda (scope, index, composer, changed). */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, itemContent: ComposableLambda) {
    items(count, key) { index -> itemContent.invoke(this, index, currentComposer, 0) }
}
