/*
 * Supplies a lazy layout with its items: keys come from the key-index map, or from the intervals
 * when the map has none, while content types and content come from the intervals. Each item is
 * wrapped so it stays composed while pinned in the owner's state.
 */
package ui.lazy

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.runtime.Composable

/**
 * Lazy layout item provider backed by interval content and a key-to-index map.
 */
internal class LazyListContent(
    val owner: ViewState,
    val intervals: IntervalList,
    val keyIndexMap: LazyLayoutKeyIndexMap
) : LazyLayoutItemProvider {
    override val itemCount: Int
        get() = intervals.intervals.size

    override fun getKey(index: Int): Any {
        // Falls back to the interval's key when the map returns null for this index.
        return keyIndexMap.getKey(index) ?: intervals.getKey(index)
    }

    override fun getContentType(index: Int): Any? {
        return intervals.getType(index)
    }

    override fun getIndex(key: Any): Int {
        return keyIndexMap.getIndex(key)
    }

    @Composable
    override fun Item(index: Int, key: Any) {
        // Keeps the item composed while it is pinned in the owner's state
        LazyLayoutPinnableItem(key, index, owner.pinnedItems) {
            intervals.getContent(index)()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyListContent) return false

        // Owner and key map are left out, so instances over equal intervals compare equal;
        // hashCode uses intervals alone to match.
        return intervals == other.intervals
    }

    override fun hashCode(): Int {
        return intervals.hashCode()
    }
}
