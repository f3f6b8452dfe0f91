// The province picker list's search field as app/fleet/LoadsListItem calls it (SearchField.draw: query, edits,
// placeholder, enabled, focus requester, three packed colours, composer), declared nowhere: a plain single-line
// text field like the pickers' (pickerSearchField, PickerSearch.kt) with the placeholder, the accent on focus, the
// border and the text in the colours given. It goes when the pickers' own fields build.
package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

object SearchField {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun draw(
        query: String, onQueryChange: (String) -> Unit, placeholder: String, enabled: Boolean, focusRequester: FocusRequester?,
        accentColor: Long, borderColor: Long, textColor: Long, composer: Composer, changed: Int,
    ) {
        val block: @Composable () -> Unit = {
            OutlinedTextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth().let { m -> focusRequester?.let { m.focusRequester(it) } ?: m },
                enabled = enabled,
                placeholder = { Text(placeholder) },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color(textColor.toULong()), unfocusedTextColor = Color(textColor.toULong()),
                    focusedBorderColor = Color(accentColor.toULong()), unfocusedBorderColor = Color(borderColor.toULong()),
                ),
            )
        }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
