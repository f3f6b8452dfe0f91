/*
 * Exposes TitledStatus as a LazyItemScope item, passing the brush and three colors straight
 * through in the same order.
 */
package app.waybill.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

@Composable
fun LazyItemScope.WaybillListItem(
    brush: Brush,
    backgroundColor: Color,
    borderColor: Color,
    borderColor2: Color
) {
    TitledStatus(
        brush,
        backgroundColor,
        borderColor,
        borderColor2
    )
}
