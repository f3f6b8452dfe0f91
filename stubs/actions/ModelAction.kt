// Stand-in under the decompiler's name `actions.ModelAction` for the case of R8's merged view-model action that ModalSheetContent's identity-result kind builds: kind 4, its continue button: hands on to the done callback.
package actions

import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel

class ModelAction(
    @Suppress("UNUSED_PARAMETER") model: IdentityVerificationViewModel, private val kind: Int, private val onDone: () -> Any?,
) : () -> Unit {
    override fun invoke() {
        if (kind == 4) onDone()
    }
}
