// Stand-in for the MidaRex cargo-type picker's search field that ReportSheetContent's kind 0 names and no file declares: draws NOTHING (the picker constructor has no caller). It goes when the picker builds.
package app.cargo

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester

object CargoTypeSearch {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun cargoTypeSearchField(
        query: String?, onQueryChange: Function1<Any?, Any?>, contentColor: Long, dividerColor: Long, titleColor: Long,
        hintColor: Long, focusRequester: FocusRequester?, composer: Composer, changed: Int,
    ) = Unit
}
