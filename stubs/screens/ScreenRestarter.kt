// Stand-in under the decompiler's name `screens.ScreenRestarter` for R8's merged restart lambda: kind 12 recomposes
// KycReviewScreens.KycReview with its arguments, kind 8 IdentityVerificationScreens.IdentityVerificationScreen (the
// national id screen) with its arguments (the kinds built files create).
package screens

import android.net.Uri
import androidx.compose.runtime.Composer
import com.bt.barex.feature.auth.presentation.ui.identityverification.IdentityVerificationViewModel
import com.google.crypto.tink.shaded.protobuf.IdentityVerificationScreens
import com.google.crypto.tink.shaded.protobuf.KycReviewScreens

class ScreenRestarter private constructor(
    private val onBack: () -> Unit, private val onDone: () -> Unit, private val third: Any?, private val fourth: Any?,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    constructor(onBack: () -> Unit, onDone: () -> Unit, idCardUri: Uri?, selfieUri: Uri?, changed: Int, kind: Int) :
        this(onBack, onDone, idCardUri, selfieUri as Any?, changed, kind)

    constructor(onBack: () -> Unit, onSuccess: () -> Unit, model: IdentityVerificationViewModel?, onChangeNumber: () -> Unit, changed: Int, kind: Int) :
        this(onBack, onSuccess, model, onChangeNumber as Any?, changed, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        8 -> IdentityVerificationScreens.IdentityVerificationScreen(
            onBack, onDone, third as IdentityVerificationViewModel?, fourth as () -> Unit, composer, d0.b_2.C(changed or 1),
        )
        else -> KycReviewScreens.KycReview(onBack, onDone, third as Uri?, fourth as Uri?, composer, d0.b_2.C(changed or 1))
    }
}
