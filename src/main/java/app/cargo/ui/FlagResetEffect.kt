package app.cargo.ui

class FlagResetEffect(
    val state: d0.a0_2<Boolean>,
    val resetFlag: d0.a0_2<Boolean>,
    continuation: M6.d_2<Any?>?
) : O6.i(2, continuation), (h7.v_2, M6.d_2<Any?>) -> Any? {
    var label = 0

    override fun create(value: Any?, completion: M6.d_2<*>): M6.d_2<Unit> {
        // Each launch gets a fresh instance with label 0, sharing the same two state holders.
        return FlagResetEffect(
            state = state,
            resetFlag = resetFlag,
            continuation = completion as M6.d_2<Any?>
        )
    }

    override fun invoke(scope: h7.v_2, completion: M6.d_2<Any?>): Any? {
        return (create(scope, completion) as FlagResetEffect).invokeSuspend(Unit)
    }

    // Raises the flag for 30 seconds while the state is set, otherwise clears it
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = N6.a_2.COROUTINE_SUSPENDED
        // Label 1 means the 30000 ms wait has finished, so only the flag clear is left. Any other
        // nonzero label is an invalid resume.
        if (this.label != 0) {
            if (this.label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            w5.d_2.R(result)
            resetFlag.value = false
        } else {
            w5.d_2.R(result)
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
