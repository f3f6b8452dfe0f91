// Stand-ins under the decompiler's names `screens.PairRecompose` and `screens.SingleRecompose` for R8's merged restart lambdas: PairRecompose kind 19 recomposes UpdateScreens.c (the app-update screen), SingleRecompose kind 6 UpdateScreens.l (a store's icon); the only kinds a built file creates.
package screens

import androidx.compose.runtime.Composer
import com.bt.barex.feature.list.account.AppUpdateViewModel
import com.google.crypto.tink.shaded.protobuf.UpdateScreens

internal class PairRecompose(
    private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val onBack: () -> Unit, private val model: AppUpdateViewModel?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UpdateScreens.c(onBack, model, composer, d0.b_2.C(changed or 1))
}

/** R8's merged restart lambda `screens.SingleRecompose`: kind 6 recomposes UpdateScreens.l (a store's icon), the only kind a built file creates. */
internal class SingleRecompose(private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int, private val store: app.account.MarketTarget) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = UpdateScreens.l(store, composer, d0.b_2.C(changed or 1))
}
