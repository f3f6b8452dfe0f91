// Stand-in under the decompiler's name `screens.PairRecompose` for R8's merged restart lambda: kind 19 recomposes UpdateScreens.c (the app-update screen) with its arguments (the only kind a built file creates).
package screens

import androidx.compose.runtime.Composer
import com.bt.barex.feature.list.account.AppUpdateViewModel
import com.google.crypto.tink.shaded.protobuf.UpdateScreens

internal class PairRecompose(
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val onBack: () -> Unit, private val model: AppUpdateViewModel?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UpdateScreens.c(onBack, model, composer, d0.b_2.C(changed or 1))
}
