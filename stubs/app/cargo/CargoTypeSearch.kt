// Stand-in for the MidaRex commodity picker's search field that ReportSheetContent's kind 0 names and no file declares: the pickers' search field (app.search.pickerSearchField) framed by the first commit's SearchFieldDecoration kind 4 ("search commodity type"). It goes when the picker's own field builds.
package app.cargo

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.search.pickerSearchField

object CargoTypeSearch {
    @JvmStatic
    fun cargoTypeSearchField(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = pickerSearchField(query, onQueryChange, contentColor, dividerColor, titleColor, hintColor, focusRequester, composer, changed, 4)
}
