/*
 * Tracks a position relative to an anchor index and offers static helpers that find the index or
 * line just past the visible items. Each helper takes a direction flag: true steps forward from
 * the last visible item, false steps back from the first one.
 */
package app.lazy.items;

import collections.ListUtils;
import grid.GridItem;
import grid.GridMeasureResult;
import lazylayout.PinnedItem;
import vector.MutableVector;

import java.util.List;

import gestures.Orientation;

public final class LazyItemCursor {
    public boolean hasPrevious;
    public float fraction;
    public final int anchor;
    public int position;
    public int offset;
    public Object itemRecord;

    /**
     * i2 picks the variant: 1 also allocates a vector of pinned items with capacity 16, other
     * values leave itemRecord null; position and offset both start at -1.
     */
    public LazyItemCursor(int i, int i2) {
        switch (i2) {
            case 1:
                anchor = i;
                position = -1;
                itemRecord = new MutableVector(new PinnedItem[16]);
                offset = -1;
                return;
            default:
                anchor = i;
                position = -1;
                offset = -1;
                return;
        }
    }

    /**
     * Example: visible items with indices 10 to 14 give 15 going forward and 9 going back. An
     * empty visibleItems list leaves no item to read.
     */
    public static int nextItemIndex(GridMeasureResult measuredItemStream, boolean z) {
        return z ? ((GridItem) ListUtils.last((List) measuredItemStream.visibleItems)).index + 1 : ((GridItem) ListUtils.first((List) measuredItemStream.visibleItems)).index - 1;
    }

    /**
     * Same rule as nextItemIndex, applied to the tracked items of a GridState.
     */
    public static int nextSpanIndex(GridState freight, boolean z) {
        return z ? ((TrackedItem) ListUtils.last((List) freight.visibleItems)).index + 1 : ((TrackedItem) ListUtils.first((List) freight.visibleItems)).index - 1;
    }

    public static int nextItemOffset(GridMeasureResult measuredItemStream, boolean z) {
        if (z) {
            GridItem item = (GridItem) ListUtils.last((List) measuredItemStream.visibleItems);
            Orientation itemOrientation = measuredItemStream.orientation;
            Orientation orientation = Orientation.Vertical;
            // Vertical grids step by row and others by column; a last item in row 7 of a vertical
            // grid gives 8.
            return (itemOrientation == orientation ? item.row : item.column) + 1;
        }
        GridItem item2 = (GridItem) ListUtils.first((List) measuredItemStream.visibleItems);
        Orientation itemOrientation2 = measuredItemStream.orientation;
        Orientation orientation2 = Orientation.Vertical;
        return (itemOrientation2 == orientation2 ? item2.row : item2.column) - 1;
    }
}
