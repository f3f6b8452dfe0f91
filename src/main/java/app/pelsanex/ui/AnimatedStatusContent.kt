package app.pelsanex.ui

import app.cargo.notification.PendingAgreementPayload
import app.cargo.ui3.CargoScreenKt
import app.handlers.LaunchClickAction
import theme.ColorPalette

/**
 * Composable body that shows one cargo item as a summary card. It draws nothing while the item
 * state is null.
 */
class AnimatedStatusContent(
    val itemState: androidx.compose.runtime.MutableState<Any?>,
    val activeColor: Long,
    val inactiveColor: Long,
    val highlighted: Boolean,
    val textColor: Long,
    val scope: kotlinx.coroutines.CoroutineScope,
    val controller: androidx.compose.foundation.lazy.LazyListState
) : Function3<r.u_2, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(animatedScope: r.u_2, composer: androidx.compose.runtime.Composer, changed: Int) {
        val item = itemState.value as CargoInfo?
        if (item != null) {
            // Item preview
            val payload = PendingAgreementPayload(item.title ?: "",
                item.origin, item.destination, item.loadingDate, item.cargoType, item.weight, item.vehicleType,
                item.price, item.description, item.createdAt, item.status)
            val backColor: Long = if (highlighted) ColorPalette.highlightedBackground else ColorPalette.defaultBackground
            composer.startReplaceGroup(-1620036880)
            val coroutineScope = scope
            val scopeChanged = composer.changedInstance(coroutineScope)
            val listState = controller
            val actionChanged = scopeChanged or composer.changed(listState)
            var rememberedClick = composer.rememberedValue()
            // The click action is rebuilt only when the scope or controller changes, or the slot
            // is still empty.
            if (actionChanged || rememberedClick === androidx.compose.runtime.Composer.Empty) {
                rememberedClick = LaunchClickAction(coroutineScope, 3, listState)
                composer.updateRememberedValue(rememberedClick)
            }
            val onClick = rememberedClick as () -> Unit
            composer.endReplaceGroup()
            CargoScreenKt.CargoSummaryCard(payload, activeColor, inactiveColor, backColor, textColor, null, onClick,
                composer, 0)
        }
    }
}
