@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.fleet

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on the sheet state, then hides every flag and clears [pickerTarget].
 */
class ClearStateCoroutine(
    private val sheetState: SheetState,
    private val sheetVisible: MutableState<Boolean>,
    private val pickerVisible: MutableState<Boolean>,
    private val overlayVisible: MutableState<Boolean>,
    private val pickerTarget: MutableState<String>
) {

    /**
     * The flags are reset only after sheetState.hide() returns. If that call throws, every flag keeps
     * its previous value.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        sheetVisible.value = false
        pickerVisible.value = false
        overlayVisible.value = false
        pickerTarget.value = ""
    }
}
