package app.verification.ui

import Z0.D_2
import androidx.compose.runtime.MutableState
import app.text.input.w_2

class TitleSyncCoroutine(val state: ViewStateHolder, val titleState: MutableState<w_2>) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val currentText = titleState.value.a.n
        // Writes only on a mismatch, so a field already holding this text keeps its cursor and
        // selection.
        if (state.text != currentText) {
            val text = state.text
            val length = text.length
            // Replace the field value and put the cursor at the end
            titleState.value = w_2(text, D_2.b(length, length), 4)
        }
    }
}
