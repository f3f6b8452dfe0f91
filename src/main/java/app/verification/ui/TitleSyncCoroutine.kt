/*
 * Keeps a text field in step with state.nationalId: when the texts differ, the whole
 * TextFieldValue is replaced with a collapsed selection at the end, and equal text leaves the
 * cursor and selection untouched.
 */
package app.verification.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class TitleSyncCoroutine(val state: ViewStateHolder, val titleState: MutableState<TextFieldValue>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val currentText = titleState.value.text
        if (state.nationalId != currentText) {
            val text = state.nationalId
            val length = text.length
            // Replace the field value and put the cursor at the end
            titleState.value = TextFieldValue(text, TextRange(length, length))
        }
    }
}
