package app.cargo2

import app.ui4.e2_2
import androidx.compose.runtime.MutableState

class ClearErrorAction(
    private val repository: e2_2,
    private val onComplete: () -> Unit,
    private val loadingState: MutableState<Boolean>
) {
    /**
     * The repository call runs first. If it throws, loading stays set and onComplete never fires.
     */
    suspend operator fun invoke() {
        repository.c()
        loadingState.value = false
        onComplete()
    }
}
