package app.cargo.ui

import app.model.CreateCargoDraft

/**
 * Keeps the phone input field in step with the phone stored in the draft.
 */
class PhoneInputSync(
    val phoneState: d0.a0_2,
    val phoneInputState: d0.a0_2,
    completion: M6.d_2?
) : O6.i(2, completion), Function2<Any?, Any?, Any?> {
    override fun invokeSuspend(result: Any?): Any? {
        w5.d_2.R(result)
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

    override fun create(value: Any?, completion: M6.d_2): M6.d_2 {
        return PhoneInputSync(phoneState, phoneInputState, completion)
    }

    /**
     * Builds a fresh instance and runs its body right away.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val u = create(value as h7.v_2, completion as M6.d_2) as PhoneInputSync
        u.invokeSuspend(Unit)
        return Unit
    }
}
