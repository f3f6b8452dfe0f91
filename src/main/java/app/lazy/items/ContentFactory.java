/*
 * Builds a scroll state when invoked: kind 0 gives a LazyListState and any other kind a
 * LazyGridState, both starting at initialIndex and initialOffset.
 */
package app.lazy.items;

import functions.ClickAction;
import grid.LazyGridState;

public final class ContentFactory implements ClickAction {
    public final int kind;
    public final int initialIndex;
    public final int initialOffset;

    /**
     * The argument order is index, offset, then kind; new ContentFactory(0, 0, 0) yields a
     * LazyListState at item 0, offset 0.
     */
    public ContentFactory(int i, int i2, int i3) {
        kind = i3;
        initialIndex = i;
        initialOffset = i2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new LazyListState(initialIndex, initialOffset);
            default:
                return new LazyGridState(initialIndex, initialOffset);
        }
    }
}
