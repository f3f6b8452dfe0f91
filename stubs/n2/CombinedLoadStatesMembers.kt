// paging-common's CombinedLoadStates under R8's shrunk member name, as the compiled
// app.pelsanex.ui.ScrollToNamedPageLambda reads it: a load states' field a their refresh state.
package n2

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

val CombinedLoadStates.a: LoadState get() = refresh
