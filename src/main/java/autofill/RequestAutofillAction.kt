/*
 * Stores the given bounds in the shared state's rect, then asks the platform AutofillManager to
 * autofill the target's virtual child at those bounds.
 */
package autofill

import node.AutofillTarget

import android.view.autofill.AutofillManager

class RequestAutofillAction(
    val autofillState: AutofillState,
    val autofillTarget: AutofillTarget
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        autofillState.bounds.set(left, top, right, bottom)
        (autofillState.platformAutofill.manager as AutofillManager).requestAutofill(
            autofillState.view,
            autofillTarget.virtualId,
            autofillState.bounds
        )
    }
}
