package app.cargo.ui

import app.model.CreateCargoDraft

/**
 * Keeps the phone input field in step with the phone stored in the draft.
 */
class PhoneInputSync(
    val phoneState: androidx.compose.runtime.MutableState<Any?>,
    val phoneInputState: androidx.compose.runtime.MutableState<Any?>,
    completion: kotlin.coroutines.Continuation<Any?>?
) : O6.i(2, completion), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(result: Any?): Any? {
        kotlin.ResultKt.throwOnFailure(result)
        val step = CreateCargoModeKt.currentStep
        var canonicalPhone = (phoneState.getValue() as CreateCargoDraft).phone
        if (canonicalPhone == null) {
            canonicalPhone = ""
        }
        // Non-empty numbers get a leading 0 when they lack one, so "5551234" becomes "05551234".
        // Empty stays empty.
        if (canonicalPhone.length > 0 && !canonicalPhone.startsWith("0", false)) {
            canonicalPhone = "0$canonicalPhone"
        }
        // Writes only when the text differs, so matching user input is not reset. The cursor goes
        // to the end, for example 8,8 for an 8-digit number.
        if ((phoneInputState.getValue() as e1.w_2).a.n != canonicalPhone) {
            val length = canonicalPhone.length
            phoneInputState.setValue(e1.w_2(canonicalPhone, Z0.D_2.b(length, length), 4))
        }

        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> {
        return PhoneInputSync(phoneState, phoneInputState, completion)
    }

    /**
     * Builds a fresh instance and runs its body right away.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val u = create(value as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<Any?>) as PhoneInputSync
        u.invokeSuspend(Unit)
        return Unit
    }
}
