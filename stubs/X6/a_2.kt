// Stand-in for R8's merged foundation lazy-grid statics under the shrunk name `X6.a`: w = LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect (unused here), content) in compiled form; bit i of the mask leaves parameter i at its default; handed on to the real composable.
package X6

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.unchecked

object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun w(
        columns: GridCells,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscrollEffect: Any?,
        content: Function1<*, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Unlike foundation's LazyVerticalGrid, whose default vertical arrangement is Bottom when
        // reverseLayout is true, this stub falls back to Arrangement.Top whether or not
        // reverseLayout is set; it also swaps any given null for the default.
        fun given(bit: Int) = default and (1 shl bit) == 0
        val block: @Composable () -> Unit = {
            LazyVerticalGrid(
                columns = columns,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                state = if (given(2) && state != null) state else rememberLazyGridState(),
                contentPadding = if (given(3) && contentPadding != null) contentPadding else PaddingValues(0.dp),
                reverseLayout = given(4) && reverseLayout,
                verticalArrangement = if (given(5) && verticalArrangement != null) verticalArrangement else Arrangement.Top,
                horizontalArrangement = if (given(6) && horizontalArrangement != null) horizontalArrangement else Arrangement.Start,
                flingBehavior = if (given(7) && flingBehavior != null) flingBehavior else ScrollableDefaults.flingBehavior(),
                userScrollEnabled = if (given(8)) userScrollEnabled else true,
            ) { unchecked<(LazyGridScope) -> Unit>(content).invoke(this) }
        }
        // The caller's changed flags are dropped and 0 is passed in their place.
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
