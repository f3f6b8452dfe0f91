// The province picker list's search field as app/fleet/LoadsListItem calls it (SearchField.draw: query, edits,
// placeholder, enabled, focus requester, three packed colours, composer), declared nowhere: the pickers' plain
// search field (pickerSearchField, PickerSearch.kt). It goes when the pickers' own fields build.
package app.search

import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusRequester
import app.ui4.unchecked

object SearchField {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(
        query: String, onQueryChange: (String) -> Unit, placeholder: String, enabled: Boolean, focusRequester: FocusRequester?,
        contentColor: Long, dividerColor: Long, titleColor: Long, composer: Composer, changed: Int,
    ) = pickerSearchField(query, unchecked(onQueryChange), contentColor, dividerColor, titleColor, titleColor, focusRequester, composer, changed)
}
