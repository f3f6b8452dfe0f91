/*
 * Drives visibleFlag from the scroll deltas seen in q0 and reads listState only to decide whether
 * showing is allowed. It never changes the list, and q0 returns 0L on every path.
 */
package app.cargo2;

public final class ScrollVisibilityTracker extends H0.a_2 {
    public final boolean disabled;
    public final float threshold;
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final androidx.compose.runtime.MutableState visibleFlag;

    public ScrollVisibilityTracker(boolean z, float f, androidx.compose.foundation.lazy.LazyListState lazyListState, androidx.compose.runtime.MutableState mutableState) {
        this.disabled = z;
        this.threshold = f;
        this.listState = lazyListState;
        this.visibleFlag = mutableState;
    }

    // Hides the flag on a scroll below -threshold and shows it again on a scroll
    // above threshold once the list is back at its first item with no offset.
    @Override
    public long q0(int source, long available) {
        if (this.disabled) {
            return 0L;
        }
        if (A7.m_2.B(source, 2)) {
            return 0L;
        }
        // The low 32 bits of available are read as a float, so a low word of 0xC1200000 gives
        // -10.0. The high 32 bits are not read.
        float deltaY = Float.intBitsToFloat((int) (available & 0xffffffffL));
        float threshold = this.threshold;
        androidx.compose.runtime.MutableState visibleFlag = this.visibleFlag;
        // The comparisons are strict. With threshold 8, a delta of exactly -8, or anything between
        // -8 and 8, leaves the flag alone, while -8.5 hides it.
        if (deltaY < -threshold) {
            if (((Boolean) visibleFlag.getValue()).booleanValue()) {
                visibleFlag.setValue(Boolean.FALSE);
            }
        } else if (deltaY > threshold) {
            androidx.compose.foundation.lazy.LazyListState listState = this.listState;
            boolean atTop = listState.getFirstVisibleItemIndex() == 0 && listState.getFirstVisibleItemScrollOffset() == 0;
            if (!((Boolean) visibleFlag.getValue()).booleanValue() && atTop) {
                visibleFlag.setValue(Boolean.TRUE);
            }
        }
        return 0L;
    }
}
