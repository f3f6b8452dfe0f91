/*
 * Adapts an items source and a key index map into a `ListItemProvider`: the count and content
 * types come from the source, keys come from the map with the source as a fallback, and index
 * lookup by key uses the map alone. Each item is rendered inside `PinnedItemLayout` with the list
 * state's pinned items. Equality and hashing depend only on the items source.
 */
package app.lazy.items

import app.dispatch.GroupComposer
import app.runtime.ComposableLambdas
import app.ui.runnables.KeyIndexMap
import app.ui.runnables.ListItemProvider
import app.ui.runnables.PinnedItemLayout

class LazyItemProvider(
    val listState: ItemListState,
    val itemsSource: GridScope,
    val intervalList: SlotHolder,
    val keyIndexMap: KeyIndexMap,
) : ListItemProvider {
    override val itemCount: Int get() = itemsSource.slots.size

    /**
     * A key missing from the map falls back to the key the items source gives for that index.
     */
    override fun getItemKey(index: Int): Any =
        keyIndexMap.keyAt(index) ?: itemsSource.keyAt(index)

    override fun getItemType(index: Int): Any? = itemsSource.contentTypeAt(index)

    override fun getIndexOf(item: Any?): Int = keyIndexMap.indexOf(item)

    override fun RenderItem(index: Int, key: Any?, composer: GroupComposer, changed: Int) {
        composer.startRestartGroup(-462424778)
        var dirty: Int
        // Each parameter has a two-bit field in `changed` (index, then key, then this provider);
        // an empty field is filled by asking the composer, with the high bit meaning changed and
        // the low bit meaning unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changedInt(index)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(key)) 32 else 16
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or if (composer.changedInstance(this)) 256 else 128
        }
        // The body is skipped only when no forcing bit is set and all three fields read unchanged:
        // 0x93 masked down to 146 means index, key and provider bits all hold 2, 16 and 128.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            PinnedItemLayout.show(
                key, index, listState.pinnedItems,
                ComposableLambdas.remember(-824725566, LazyItemProviderContent(this, index, 0), composer),
                composer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            composer.skipToGroupEnd()
        }
        val restartScope = composer.endRestartGroup()
        if (restartScope != null) {
            // When the group restarts, RenderItem runs again with the same index, key and changed
            // flags.
            restartScope.updateBlock = LazyItemProviderRestart(this, index, key, changed, 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LazyItemProvider) {
            return false
        }
        // Two providers over an equal items source are equal even if their list states or key maps
        // differ, and hashCode matches that.
        return itemsSource == other.itemsSource
    }

    override fun hashCode(): Int = itemsSource.hashCode()
}
