/*
 * Tells the platform AutofillManager that the virtual child with virtualId was entered, at bounds
 * put into a fresh Rect on each call.
 */
package autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

class ViewEnteredNotifier(
    val autofillState: AutofillState,
    val virtualId: Int
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        val bounds = Rect(left, top, right, bottom)

        (autofillState.platformAutofill.manager as AutofillManager).notifyViewEntered(
            autofillState.view,
            virtualId,
            bounds
        )
    }
}
