/*
 * Adapts a scrollable state to semantic queries: kind 0 reads a LazyListState and any other kind a
 * DefaultPagerState. Sizes and offsets come from the state's layoutInfo, positions from its scroll
 * fields, and scrollToItem runs a coroutine through the state's scroll method at default priority.
 * reverse only changes the order of the two counts in getSpanRange.
 */
package app.lazy.items;

import lazylayout.ScrollContinuation;
import lazylayout.SemanticState;

import pager.DefaultPagerState;
import pager.PageScrollCoroutine;
import pager.PagerMath;
import pager.PagerState;

import scrolling.MutatePriority;

import core.Unit;
import gestures.Orientation;
import gestures.ScrollableState;
import kotlin.coroutines.support.CoroutineSingletons;
import measure.LayoutMath;
import save.Saver;
import semantics.CollectionInfo;

public final class ViewportMetrics implements SemanticState {
    public final int kind;
    public final ScrollableState source;
    /**
     * Swaps the two CollectionInfo counts in getSpanRange; no other method reads it.
     */
    public final boolean reverse;

    public ViewportMetrics(ScrollableState scrollableState, boolean z, int i) {
        this.kind = i;
        source = scrollableState;
        reverse = z;
    }

    @Override
    public final int getViewportSize() {
        switch (kind) {
            case 0:
                LazyListState c = (LazyListState) this.source;
                // viewportSize packs two ints into one long: vertical lists take the low 32 bits,
                // others the high 32. Packing 1080 high and 1920 low gives 1920 when vertical and
                // 1080 otherwise.
                return (int) (c.layoutInfo().orientation == Orientation.Vertical ? c.layoutInfo().viewportSize() & 4294967295L : c.layoutInfo().viewportSize() >> 32);
            default:
                PagerState pager = (DefaultPagerState) this.source;
                return (int) (pager.layoutInfo().orientation == Orientation.Vertical ? pager.layoutInfo().viewportSize() & 4294967295L : pager.layoutInfo().viewportSize() >> 32);
        }
    }

    @Override
    public final float getAverageSize() {
        switch (kind) {
            case 0:
                LazyListState c = (LazyListState) this.source;
                // Example: index 3 with offset 40 gives 3 * 500 + 40 = 1540.
                return (c.scrollPosition.indexState.getIntValue() * 500) + c.scrollPosition.offsetState.getIntValue();
            default:
                return LayoutMath.scrollOffset((DefaultPagerState) this.source);
        }
    }

    @Override
    public final CollectionInfo getSpanRange() {
        switch (kind) {
            case 0:
                // With 20 items, reverse gives (20, 1) and otherwise (1, 20).
                return this.reverse ? new CollectionInfo(((LazyListState) this.source).layoutInfo().totalItemsCount, 1) : new CollectionInfo(1, ((LazyListState) this.source).layoutInfo().totalItemsCount);
            default:
                DefaultPagerState c = (DefaultPagerState) this.source;
                return this.reverse ? new CollectionInfo(c.pageCount(), 1) : new CollectionInfo(1, c.pageCount());
        }
    }

    @Override
    public final int getOffsetBefore() {
        switch (kind) {
            case 0:
                LazyListState c = (LazyListState) this.source;
                // A viewport start offset of -32 with 16 of before-padding gives 32 + 16 = 48.
                return (-c.layoutInfo().viewportStartOffset) + c.layoutInfo().beforeContentPadding;
            default:
                PagerState pager = (DefaultPagerState) this.source;
                return (-pager.layoutInfo().viewportStartOffset) + pager.layoutInfo().beforeContentPadding;
        }
    }

    @Override
    public final float getOffsetAfter() {
        switch (kind) {
            case 0:
                LazyListState c = (LazyListState) this.source;
                int i = c.scrollPosition.indexState.getIntValue();
                int i2 = c.scrollPosition.offsetState.getIntValue();
                // Same base as getAverageSize, plus 100 while the list can still scroll forward:
                // index 3 and offset 40 give 1640, or 1540 once it cannot.
                return c.canScrollForward() ? ((float) ((i * 500) + i2)) + 100 : (i * 500) + i2;
            default:
                DefaultPagerState c2 = (DefaultPagerState) this.source;
                return PagerMath.scrollPosition(c2.layoutInfo(), c2.pageCount());
        }
    }

    @Override
    public final Object scrollToItem(int i, ScrollContinuation continuation) {
        Object obj = Unit.INSTANCE;
        ScrollableState layout = this.source;
        switch (kind) {
            case 0:
                Saver saver = LazyListState.saver;
                LazyListState stickyItemHandler = (LazyListState) layout;
                stickyItemHandler.getClass();
                // The target index goes to updateItems with an offset count of 0.
                LayoutUpdateCoroutine coroutine = new LayoutUpdateCoroutine(stickyItemHandler, i, 0, null);
                Object result = stickyItemHandler.scroll(MutatePriority.Default, coroutine, continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Any result other than COROUTINE_SUSPENDED is replaced by Unit, so callers see
                // only one of those two values.
                if (result != coroutineSingletons) {
                    result = obj;
                }
                return result == coroutineSingletons ? result : obj;
            default:
                DefaultPagerState pagerState = (DefaultPagerState) layout;
                // Scrolls to page i with a page offset of 0.0.
                PageScrollCoroutine coroutine2 = new PageScrollCoroutine(pagerState, 0.0f, i, null);
                Object result2 = pagerState.scroll(MutatePriority.Default, coroutine2, continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result2 != coroutineSingletons2) {
                    result2 = obj;
                }
                return result2 == coroutineSingletons2 ? result2 : obj;
        }
    }
}
