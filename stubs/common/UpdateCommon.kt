// Stand-ins under the decompiler's names in `common` for R8's merged lambda classes of the app-update screen (UpdateScreens): the store sheet's body (one store button, UpdateScreens.n, per store; a pick goes to onSelect) and the restart lambdas of the error card (kind 3) and a store button (kind 4); the store sheet's restart is CargoStepAction.
package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.account.MarketTarget
import app.ui4.unchecked
import com.google.crypto.tink.shaded.protobuf.UpdateScreens

private fun flags(changed: Int) = d0.b_2.C(changed or 1)

class StoreSheetContent(
    private val stores: List<*>, private val contentColor: Long, private val handleColor: Long, private val containerColor: Long,
    private val borderColor: Long, private val onSelect: (Any?) -> Unit,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (store in stores) {
                    StoreButton(store as MarketTarget)
                }
            }
        }
        unchecked<(Composer, Int) -> Unit>(content).invoke(composer, 0)
    }

    @Composable
    private fun StoreButton(store: MarketTarget) {
        val composer = androidx.compose.runtime.currentComposer
        UpdateScreens.n(store, containerColor, handleColor, contentColor, borderColor, { onSelect(store) }, composer, 0)
    }
}

class ColorSetRecompose(
    private val first: Any?, private val a: Long, private val b: Long, private val c: Long, private val d: Long,
    private val action: () -> Unit, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) = when (kind) {
        3 -> UpdateScreens.i(first as String, a, b, c, d, action, composer, flags(changed))
        else -> UpdateScreens.n(first as MarketTarget, a, b, c, d, action, composer, flags(changed))
    }
}

/** The store sheet's restart is the first commit's app.cargo.ui.CargoStepAction, kind 2 (through f_2.m). */
typealias StoreSheetRecompose = app.cargo.ui.CargoStepAction
