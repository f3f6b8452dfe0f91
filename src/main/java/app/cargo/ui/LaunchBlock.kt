package app.cargo.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

/**
 * The coroutine LaunchIfIdle starts when it may (no file holds its body): it hides the sheet of [state].
 */
@OptIn(ExperimentalMaterial3Api::class)
class LaunchBlock(private val state: SheetState, completion: kotlin.coroutines.Continuation<Any?>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        state.hide()
    }
}
