// LazyListState's scroll to an item in the compiled static form C.B.f(state, index) that
// app.pelsanex.ui.ScrollToNamedPageLambda calls (the loads tab's quick action), handed on to the real API.
package C

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.Companion.f(state: LazyListState, index: Int) = state.animateScrollToItem(index)
