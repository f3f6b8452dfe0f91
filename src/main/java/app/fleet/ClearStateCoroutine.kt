package app.fleet

import app.ui4.e2_2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends on the sheet state, then hides every flag and clears [pickerTarget].
 */
class ClearStateCoroutine(
    private val sheetState: e2_2,
    private val sheetVisible: MutableState<Boolean>,
    private val pickerVisible: MutableState<Boolean>,
    private val overlayVisible: MutableState<Boolean>,
    private val pickerTarget: MutableState<String>
) {

    /**
     * The flags are reset only after sheetState.c() returns. If that call throws, every flag keeps
     * its previous value.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        sheetState.c()
        sheetVisible.value = false
        pickerVisible.value = false
        overlayVisible.value = false
        pickerTarget.value = ""
    }
}
