package app.cargo.ui

class FlagResetEffect(
    val state: androidx.compose.runtime.MutableState<Boolean>,
    val resetFlag: androidx.compose.runtime.MutableState<Boolean>,
    continuation: kotlin.coroutines.Continuation<Any?>?
) : O6.i(2, continuation), (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Any?>) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // Each launch gets a fresh instance with label 0, sharing the same two state holders.
        return FlagResetEffect(
            state = state,
            resetFlag = resetFlag,
            continuation = completion as kotlin.coroutines.Continuation<Any?>
        )
    }

    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<Any?>): Any? {
        return (create(scope, completion) as FlagResetEffect).invokeSuspend(Unit)
    }

    // Raises the flag for 30 seconds while the state is set, otherwise clears it
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
        // Label 1 means the 30000 ms wait has finished, so only the flag clear is left. Any other
        // nonzero label is an invalid resume.
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            kotlin.ResultKt.throwOnFailure(result)
            resetFlag.value = false
        } else {
            kotlin.ResultKt.throwOnFailure(result)
            if (!(state.value as Boolean)) {
                resetFlag.value = false
            } else {
                resetFlag.value = true
                // The label is set before waiting, so the resume lands in the label-1 branch.
                this.label = 1
                // If h7.x_2.k suspends, this returns now, and the flag is cleared on the later
                // resume.
                if (h7.x_2.k(30000L, this) == suspended) {
                    return suspended
                }
                resetFlag.value = false
            }
        }
        return Unit
    }
}
