// paging-compose's LazyPagingItems under R8's shrunk name o2.c, with the members the compiled
// app.pelsanex.ui.ScrollToNamedPageLambda reads: d() its load states, c() its item count, c its snapshot list's state.
package o2

import androidx.compose.runtime.State
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

typealias c_2 = LazyPagingItems<*>

fun LazyPagingItems<*>.d(): CombinedLoadStates = loadState

fun LazyPagingItems<*>.c(): Int = itemCount

val LazyPagingItems<*>.c: State<ItemSnapshotList<*>>
    get() = object : State<ItemSnapshotList<*>> {
        override val value: ItemSnapshotList<*> get() = this@c.itemSnapshotList
    }
