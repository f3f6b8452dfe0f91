/*
 * Holds a loaded list screen state as an immutable value: the items and two paging flags, whether
 * more items are loading and whether more exist. Equality, hashing and text are based on all three
 * fields.
 */
package app.cargo2;

import java.util.List;

public final class ListState implements UiState {
    public final List items;
    public final boolean isLoadingMore;
    public final boolean hasMore;

    public ListState(List items, boolean isLoadingMore, boolean hasMore) {
        this.items = items;
        this.isLoadingMore = isLoadingMore;
        this.hasMore = hasMore;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ListState)) {
            return false;
        }
        ListState listState = (ListState) other;
        // items must be non-null. Otherwise equals and hashCode throw NullPointerException. Lists
        // compare element by element in order.
        if (!this.items.equals(listState.items)) {
            return false;
        }
        if (this.isLoadingMore != listState.isLoadingMore) {
            return false;
        }
        return this.hasMore == listState.hasMore;
    }

    public int hashCode() {
        // The items hash times 31 is combined with isLoadingMore through r.O_2.e, and then
        // hasMore's hash is added.
        return Boolean.hashCode(this.hasMore) + r.O_2.e(this.items.hashCode() * 31, 31, this.isLoadingMore);
    }

    public String toString() {
        // The text is labelled Data, not ListState, so logs show, for example, Data(items=[],
        // isLoadingMore=false, hasMore=true).
        return "Data(items=" + this.items + ", isLoadingMore=" + this.isLoadingMore + ", hasMore=" + this.hasMore + ')';
    }
}
