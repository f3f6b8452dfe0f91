/*
 * Exposes a LazyListState's item range to a lazy layout, widened by lookahead items on each side
 * and clamped to the valid indices.
 */
package app.lazy.items;

import collections.ListUtils;
import lazylayout.ItemRange;
import measure.LayoutMath;

import java.util.Collection;
import java.util.List;

import gestures.Orientation;

public final class VisibleRange implements ItemRange {
    public final LazyListState state;
    public final int lookahead;

    public VisibleRange(LazyListState lazyListState, int i) {
        state = lazyListState;
        lookahead = i;
    }

    @Override
    public final int getItemCount() {
        return state.layoutInfo().totalItemsCount;
    }

    @Override
    public final int getLastVisibleIndex() {
        // With 50 items, last visible index 47 and lookahead 5: min(49, 52) = 49. The visible list
        // must hold at least one item for last to read.
        return Math.min(getItemCount() - 1, ((TrackedItem) ListUtils.last((List) state.layoutInfo().visibleItems)).index + lookahead);
    }

    @Override
    public final boolean hasItems() {
        return !((Collection) state.layoutInfo().visibleItems).isEmpty();
    }

    @Override
    public final int getFirstVisibleIndex() {
        // Returns 0 when nothing is visible; otherwise it returns how many average-sized items fit
        // in the viewport, never less than 1.
        LazyListState state = this.state;
        if (((List) state.layoutInfo().visibleItems).isEmpty()) {
            return 0;
        }
        GridState layoutInfo = state.layoutInfo();
        int viewportSize = (int) (layoutInfo.orientation == Orientation.Vertical ? layoutInfo.viewportSize() & 4294967295L : layoutInfo.viewportSize() >> 32);
        int averageSize = LayoutMath.averageItemSize(state.layoutInfo());
        if (averageSize == 0) {
            return 1;
        }
        // A viewport of 1920 with an average size of 400 gives 4; a viewport of 300 gives 0, which
        // is raised to 1.
        int i = viewportSize / averageSize;
        return i >= 1 ? i : 1;
    }

    @Override
    public final int getMinIndex() {
        // First visible index 2 with lookahead 5 gives -3, clamped to 0.
        return Math.max(0, state.scrollPosition.indexState.getIntValue() - lookahead);
    }
}
