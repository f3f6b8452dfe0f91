// Stand-ins under the decompiler's names in `kyc` for R8's merged lambda classes that KycReviewScreens (the first commit's KYC review) creates: its content lambda (KycReviewBody: the first commit's PickerPreviewContent with the review's colours), its done effect (KycDoneEffect: as HideAfterDelay, the first commit's effect for this overlay: 1.2 s, hide, then onDone) (its restart lambda is app/imagepicker/compose/KycScreenFunction kind 1).
package kyc

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.imagepicker.compose.PickerPreviewContent
import app.ui4.unchecked
import com.bt.barex.feature.list.account.kyc.KycFlowViewModel
import com.google.crypto.tink.shaded.protobuf.KycReviewScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class KycReviewBody(
    private val idCardUri: Uri?, private val selfieUri: Uri?, private val background: Long, private val surface: Long,
    private val onSurface: Long, private val onBack: () -> Unit, private val primary: Long, private val submitted: MutableState<*>,
    private val secondaryText: Long, private val neutral: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @androidx.compose.runtime.Composable () -> Unit = {
            PickerPreviewContent(
                idCardUri, selfieUri, c(background), c(surface), c(onSurface), onBack, c(primary),
                unchecked(submitted), c(secondaryText), c(neutral),
            )
        }
        unchecked<(Composer, Int) -> Unit>(content).invoke(composer, 0)
    }

    private fun c(packed: Long) = Color(packed.toULong())
}

class KycDoneEffect(private val onDone: () -> Unit, private val submitted: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (submitted.value == true) {
            delay(1_200)
            unchecked<MutableState<Boolean>>(submitted).value = false
            onDone()
        }
    }
}


/** The review's restart lambda under the name KycReviewScreens gives it: the first commit's KycScreenFunction (kind 1). */
typealias KycRestarter = app.imagepicker.compose.KycScreenFunction
