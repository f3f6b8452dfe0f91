package app.fleet

import app.ui4.K1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.common.ToggleAllLambda
import app.model.TruckType

class BrandListItem(
    val truckType: TruckType?,
    val showAll: Boolean,
    val bodyTypes: List<*>,
    val textColor: Long,
    val iconColor: Long,
    val chosenIds: d0.a0_2<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A null truckType leaves only the fixed prefix, including its trailing space.
            val typeName = truckType?.name ?: ""
            val title = "همه بارگیر های ".plus(typeName)
            composer.startReplaceGroup(1947557377)
            val checked = showAll
            // The callback is rebuilt when showAll changes or a different bodyTypes instance arrives
            // (compared by identity, not contents). chosenIds is not a key, so a new state alone
            // keeps the old callback.
            val invalid = composer.changed(checked) or composer.changedInstance(bodyTypes)
            var remembered = composer.rememberedValue()
            if (invalid || remembered === Composer.Empty) {
                remembered = ToggleAllLambda(2, bodyTypes, chosenIds, checked)
                composer.updateRememberedValue(remembered)
            }
            val onToggle = remembered as Function0<*>
            composer.endReplaceGroup()
            G0.c_2.i(title, showAll, true, onToggle, textColor, iconColor, composer, 384)
            K1_2.f(androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 1, iconColor, composer, 54, 0)
        }
    }
}
