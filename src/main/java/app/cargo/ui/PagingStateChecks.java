/*
 * Answers scroll questions about a Compose LazyListState as boxed Booleans, with the variant
 * choosing the question. Variants 0, 2 and 4 ask whether the list can scroll back. Variants 1, 3
 * and 5 ask whether it can scroll on, and 6 and above whether the end is near. Each call reads the
 * state's current index, offset or layout info, so the answer follows the latest layout.
 */
package app.cargo.ui;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Scroll and paging checks on a lazy list state.
 */
public final class PagingStateChecks implements Function0 {

    public final int variant;
    public final androidx.compose.foundation.lazy.LazyListState pagerState;

    public PagingStateChecks(androidx.compose.foundation.lazy.LazyListState pagerState, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
    }

    public final boolean canScrollBackward() {
        androidx.compose.foundation.lazy.LazyListState lazyListState = this.pagerState;
        // Scrolling back is possible when the first visible item is not item 0, or when item 0 is
        // partly scrolled off. Index 0 with offset 0 gives false.
        return lazyListState.getFirstVisibleItemIndex() > 0 || lazyListState.getFirstVisibleItemScrollOffset() > 0;
    }

    // True when the last visible item is not the last one or is cut off at the end.
    public final boolean canScrollForward() {
        boolean isForwardNeeded;
        androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo = this.pagerState.getLayoutInfo();
        int itemCount = layoutInfo.getTotalItemsCount();
        isForwardNeeded = false;
        // An empty list never reports that it can scroll forward.
        if (itemCount != 0) {
            androidx.compose.foundation.lazy.LazyListItemInfo lastVisibleItem = (androidx.compose.foundation.lazy.LazyListItemInfo) CollectionsKt.lastOrNull((List) layoutInfo.getVisibleItemsInfo());
            // Example: 20 items, with the last visible item at index 19, offset 900 and size 150,
            // and the viewport ending at 1000. 19 is not below 19, but 900 + 150 = 1050 exceeds
            // 1000, so the result is true. With no visible items, lastOrNull gives null and the
            // result stays false.
            if (lastVisibleItem != null && (lastVisibleItem.getIndex() < itemCount - 1 || lastVisibleItem.getOffset() + lastVisibleItem.getSize() > layoutInfo.getViewportEndOffset())) {
                isForwardNeeded = true;
            }
        }
        return isForwardNeeded;
    }

    // True when the last visible item is within the final three items.
    public final boolean isNearEnd() {
        androidx.compose.foundation.lazy.LazyListLayoutInfo layoutInfo = this.pagerState.getLayoutInfo();
        int itemCount = layoutInfo.getTotalItemsCount();
        androidx.compose.foundation.lazy.LazyListItemInfo lastVisibleItem = (androidx.compose.foundation.lazy.LazyListItemInfo) CollectionsKt.lastOrNull((List) layoutInfo.getVisibleItemsInfo());
        // With no visible items, the index counts as 0.
        int lastIndex = lastVisibleItem != null ? lastVisibleItem.getIndex() : 0;
        // Example: 20 items give a threshold of 17, so a last visible index of 17, 18 or 19 gives
        // true. With 3 or fewer items the threshold is 0 or below, so the result is true, even for
        // an empty list.
        itemCount -= 3;
        return lastIndex >= itemCount;
    }

    @Override
    public final Object invoke() {

        switch (this.variant) {
            case 0:
                return Boolean.valueOf(canScrollBackward());
            case 1:
                return Boolean.valueOf(canScrollForward());
            case 2:
                return Boolean.valueOf(canScrollBackward());
            case 3:
                return Boolean.valueOf(canScrollForward());
            case 4:
                return Boolean.valueOf(canScrollBackward());
            case 5:
                return Boolean.valueOf(canScrollForward());
            case 6:
                return Boolean.valueOf(isNearEnd());
            default:
                return Boolean.valueOf(isNearEnd());
        }
    }
}
