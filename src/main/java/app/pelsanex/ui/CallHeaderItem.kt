/*
 * Builds the header of a paged call list. Variant 0 passes a retry callback to captionTextStyle;
 * any other value passes a refresh callback plus a fixed Persian message.
 */
package app.pelsanex.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.paging.compose.LazyPagingItems
import app.cargo.ui3.captionTextStyle

@Composable
internal fun LazyItemScope.headerContent(
    variant: Int,
    calls: LazyPagingItems<CallItem>,
    containerColor: Color,
    contentColor: Color,
    accentColor: Color
) {
    when (variant) {
        0 -> {
            // Keyed on calls, so the lambda is rebuilt only when a different paging object
            // arrives. Retry re-runs only the last failed load.
            val onRetry = remember(calls) { { calls.retry() } }
            captionTextStyle(onRetry, containerColor, contentColor, accentColor)
        }
        else -> {
            // Refresh reloads the paged data from the start rather than retrying a single failed
            // page.
            val onRefresh = remember(calls) { { calls.refresh() } }
            captionTextStyle(
                onRefresh,
                containerColor,
                contentColor,
                accentColor,
                "خطا در دریافت بارهای اعلامی"
            )
        }
    }
}
