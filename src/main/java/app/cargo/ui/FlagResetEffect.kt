package app.cargo.ui

class FlagResetEffect(
    val state: androidx.compose.runtime.MutableState<Boolean>,
    val resetFlag: androidx.compose.runtime.MutableState<Boolean>,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Raises the flag for 30 seconds while the state is set, otherwise clears it
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (!(state.value as Boolean)) {
            resetFlag.value = false
        } else {
            resetFlag.value = true
            kotlinx.coroutines.delay(30000L)
            resetFlag.value = false
        }
    }
}
