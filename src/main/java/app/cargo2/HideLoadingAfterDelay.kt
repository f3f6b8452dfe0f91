package app.cargo2

import androidx.compose.runtime.MutableState

class HideLoadingAfterDelay(
    private val waiter: a0.e2_2,
    private val loadingFlag: MutableState<Boolean>,
    private val resultFlag: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        // The loading flag clears only after waiter.c() returns, then resultFlag updates.
        waiter.c()
        loadingFlag.value = false
        UiHelpers.drawSeparatorBars(resultFlag, false)
    }
}
