// Stand-ins for the MidaRex pickers' search statics that ReportSheetContent's picker kinds (0-2) name and no file declares (the first commit's search field, UiHelpersKt.citySearchField, is named by MidaRexDialogContent and declared nowhere): each search field is a single-line text field framed by the first commit's SearchFieldDecoration (the origin's kind, the destination's 5), with the focus requester the sheet hands it, its edits going to the sheet's listener; scrollableList hands on to LazyColumn (A7.d_2.o). They go when the pickers' own fields build.
package app.search

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cargo.ui.SearchFieldDecoration
import app.ui4.unchecked

/**
 * The pickers' search field in compiled form (colours packed, composer and changed last): a single-line BasicTextField
 * whose frame (decorationBox) is the first commit's SearchFieldDecoration of [kind] (3 a truck type's, 4 a commodity's,
 * 5 the destination city's, any other the origin city's placeholder), in the picker's divider colour with its hint
 * colour for the placeholder; its text in the title colour.
 */
@Suppress("UNUSED_PARAMETER")
fun pickerSearchField(
    query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
    hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int, kind: Int = -1,
) {
    val decoration = SearchFieldDecoration(Color.Transparent.value.toLong(), dividerColor, query.orEmpty(), hintColor, kind)
    val block: @Composable () -> Unit = {
        BasicTextField(
            value = query.orEmpty(),
            onValueChange = { onQueryChange(it) },
            modifier = Modifier.fillMaxWidth().height(48.dp).let { m -> focusRequester?.let { m.focusRequester(it) } ?: m },
            singleLine = true,
            textStyle = TextStyle(color = Color(titleColor.toULong()), fontSize = 14.sp),
            cursorBrush = SolidColor(Color(titleColor.toULong())),
            decorationBox = { inner -> decoration(inner) },
        )
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}

object OriginSearch {
    @JvmStatic
    fun originSearchField(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = pickerSearchField(query, onQueryChange, contentColor, dividerColor, titleColor, hintColor, focusRequester, composer, changed, -1)
}

object DestinationSearch {
    @JvmStatic
    fun destinationSearchField(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = pickerSearchField(query, onQueryChange, contentColor, dividerColor, titleColor, hintColor, focusRequester, composer, changed, 5)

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
