// paging-compose's LazyPagingItems member under R8's shrunk name, as the compiled
// app.pelsanex.ui.ScrollToNamedPageLambda reads it: c its snapshot list's state.
package o2

import androidx.compose.runtime.State
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

val LazyPagingItems<*>.c: State<ItemSnapshotList<*>>
    get() = object : State<ItemSnapshotList<*>> {
        override val value: ItemSnapshotList<*> get() = this@c.itemSnapshotList
    }
