package app.cargo2

import androidx.compose.runtime.MutableState

class ClearFlagAfterDelay(
    private val waiter: a0.e2_2,
    private val onDone: () -> Unit,
    private val visibleFlag: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        // The flag clears and onDone runs only after waiter.c() returns.
        waiter.c()
        visibleFlag.value = false
        onDone()
    }
}
