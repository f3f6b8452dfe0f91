// Stand-ins for the MidaRex pickers' search statics that ReportSheetContent's picker kinds (0-2) name and no file declares: the search fields draw NOTHING (the picker constructor has no caller); scrollableList hands on to LazyColumn (A7.d_2.o). They go when the pickers build.
package app.search

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester

object OriginSearch {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun originSearchField(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = Unit
}

object DestinationSearch {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun destinationSearchField(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = Unit

    @JvmStatic
    fun scrollableList(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean, overscrollEffect: Any?, content: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) = A7.d_2.o(
        modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior,
        userScrollEnabled, overscrollEffect, content, composer, changed, default
    )
}
