// app.cities.CommoditySheetContent's (the MidaRex truck-type sheet's) search field, SearchField, declared nowhere:
// the pickers' search field (pickerSearchField, stubs/app/search/PickerSearch) in Compose form, framed by SearchFieldDecoration kind 3 (the truck type's), colours in the
// order the sheet hands them (text, divider/accent, title, hint). It goes when the pickers' own fields build.
package app.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

@Composable
fun SearchField(query: String, onQueryChange: (String) -> Unit, textColor: Color, accentColor: Color, titleColor: Color, hintColor: Color, focusRequester: FocusRequester) =
    pickerSearchField(
        query, unchecked(onQueryChange), textColor.value.toLong(), accentColor.value.toLong(), titleColor.value.toLong(),
        hintColor.value.toLong(), focusRequester, currentComposer, 0, 3,
    )
