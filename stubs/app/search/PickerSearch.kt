// Stand-ins for the MidaRex pickers' search statics that ReportSheetContent's picker kinds (0-2) name and no file declares (the first commit's search field, UiHelpersKt.citySearchField, is named by MidaRexDialogContent and declared nowhere): each search field is a plain single-line text field in the picker's colours, with the focus requester the sheet hands it, its edits going to the sheet's listener; scrollableList hands on to LazyColumn (A7.d_2.o). They go when the pickers' own fields build.
package app.search

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

/** The pickers' search field in compiled form (colours packed, composer and changed last). */
@Suppress("UNUSED_PARAMETER")
fun pickerSearchField(
    query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
    hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
) {
    val block: @Composable () -> Unit = {
        OutlinedTextField(
            value = query.orEmpty(),
            onValueChange = { onQueryChange(it) },
            modifier = Modifier.fillMaxWidth().let { m -> focusRequester?.let { m.focusRequester(it) } ?: m },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = Color(titleColor.toULong()), unfocusedTextColor = Color(titleColor.toULong()),
                focusedBorderColor = Color(dividerColor.toULong()), unfocusedBorderColor = Color(dividerColor.toULong()),
            ),
        )
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

object OriginSearch {
    @JvmStatic
    fun originSearchField(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = pickerSearchField(query, onQueryChange, contentColor, dividerColor, titleColor, hintColor, focusRequester, composer, changed)
}

object DestinationSearch {
    @JvmStatic
    fun destinationSearchField(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = pickerSearchField(query, onQueryChange, contentColor, dividerColor, titleColor, hintColor, focusRequester, composer, changed)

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
