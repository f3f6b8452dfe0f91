// What ModalSheetContent's identity-result kind (mode 1, no caller in any file) names and no file declares: the result it shows (only its message is read) written from that caller, and its continue button's label (ComposableSingletons), the first commit's ComposableLambdaSingle.
package identity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.ui4.unchecked

class VerificationResult(val message: String)

/** The continue button's label: the first commit's ComposableLambdaSingle ("continue", ButtonLabelLambda's CONTINUE_BUTTON). */
object IdentitySheetSingletons {
    @JvmField val continueButton: (RowScope, Composer, Int) -> Unit = unchecked(app.account.ComposableLambdaSingle.lambda)
}
