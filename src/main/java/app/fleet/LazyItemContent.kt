package app.fleet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui4.unchecked
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import headers.PrimarySectionHeader
import headers.SecondarySectionHeader

/** LazyItemContent in the compiled callers' shape (LoadsLazyListBuilder): the colours packed. */
fun LazyItemContent(selected: Boolean, titleColor: Long, dividerColor: Long, onClick: () -> Unit, variant: Int) =
    LazyItemContent(selected, Color(titleColor.toULong()), Color(dividerColor.toULong()), onClick, variant)

/**
 * List item: a section header, then a 16dp strip in [dividerColor] and a divider.
 * [variant] 0 uses the primary header, any other value the secondary one.
 */
class LazyItemContent(
    private val selected: Boolean,
    private val titleColor: Color,
    private val dividerColor: Color,
    private val onClick: () -> Unit,
    private val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    private val body: @Composable LazyItemScope.() -> Unit = { this@LazyItemContent(this) }

    /** As a lazy item's content lambda (scope, composer, changed), the way LoadsLazyListBuilder hands it to the list. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        unchecked<(LazyItemScope, Composer, Int) -> Unit>(body)(p1 as LazyItemScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Both branches emit the same 16dp strip and divider and differ only in the header
        // composable, so a change to the strip or divider has to be made in both.
        when (variant) {
            0 -> {
                PrimarySectionHeader(selected, titleColor, dividerColor, onClick)
                // The strip's background uses dividerColor, the same color as the divider below
                // it, so the two appear as one band.
                Spacer(Modifier.height(16.dp).background(dividerColor, RectangleShape))
                HorizontalDivider(color = dividerColor)
            }
            else -> {
                SecondarySectionHeader(selected, titleColor, dividerColor, onClick)
                Spacer(Modifier.height(16.dp).background(dividerColor, RectangleShape))
                HorizontalDivider(color = dividerColor)
            }
        }
    }
}
