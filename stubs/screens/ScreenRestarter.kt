// Stand-in under the decompiler's name `screens.ScreenRestarter` for R8's merged restart lambda: kind 12 recomposes KycReviewScreens.KycReview with its arguments (the only kind a built file creates).
package screens

import android.net.Uri
import androidx.compose.runtime.Composer
import com.google.crypto.tink.shaded.protobuf.KycReviewScreens

class ScreenRestarter(
    private val onBack: () -> Unit, private val onDone: () -> Unit, private val idCardUri: Uri?, private val selfieUri: Uri?,
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        KycReviewScreens.KycReview(onBack, onDone, idCardUri, selfieUri, composer, d0.b_2.C(changed or 1))
}
