// paging-common's names under R8's shrunk ones, as the compiled app.pelsanex.ui.ScrollToNamedPageLambda reads them:
// n2.F ItemSnapshotList, and a load states' field a their refresh state.
package n2

import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState

typealias F_2 = ItemSnapshotList<*>

val CombinedLoadStates.a: LoadState get() = refresh
