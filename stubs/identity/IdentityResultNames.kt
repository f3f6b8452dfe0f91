// What ModalSheetContent's identity-result kind (mode 1, no caller in any file) names and no file declares: the result it shows (only its message is read) and its continue button's label (ComposableSingletons), written from that caller.
package identity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui4.unchecked

class VerificationResult(val message: String)

object IdentitySheetSingletons {
    @JvmField val continueButton: (RowScope, Composer, Int) -> Unit = { _, composer, _ ->
        val block: @Composable () -> Unit = { Text("\u0627\u062f\u0627\u0645\u0647") }
        unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
    }
}
