// paging-compose's LazyPagingItems members under R8's shrunk names, as the compiled
// app.pelsanex.ui.ScrollToNamedPageLambda reads them: c() its item count, c its snapshot list's state.
package o2

import androidx.compose.runtime.State
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

fun LazyPagingItems<*>.c(): Int = itemCount

val LazyPagingItems<*>.c: State<ItemSnapshotList<*>>
    get() = object : State<ItemSnapshotList<*>> {
        override val value: ItemSnapshotList<*> get() = this@c.itemSnapshotList
    }
