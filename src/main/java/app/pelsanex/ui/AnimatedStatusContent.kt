/*
 * Shows the driver call held in itemState as a cargo summary card inside an animated-visibility
 * block, and draws nothing while that state is null. The call's fields are copied into a
 * PendingAgreementPayload, and the background follows the highlighted flag. The click handler is a
 * LaunchClickAction over the scope and list state; it is stored in the composer and reused across
 * passes.
 */
package app.pelsanex.ui

import app.cargo.notification.PendingAgreementPayload
import app.cargo.ui3.CargoScreenCalls as CargoScreenKt
import app.handlers.LaunchClickAction
import app.ui.ColorPalette
import d0.*
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class AnimatedStatusContent(
    val itemState: d0.a0_2<*>,
    val activeColor: Long,
    val inactiveColor: Long,
    val highlighted: Boolean,
    val textColor: Long,
    val scope: CoroutineScope,
    val controller: LazyListState
) : Function3<AnimatedVisibilityScope, d0.s_2, Int, Unit> {
    override fun invoke(animatedScope: AnimatedVisibilityScope, composer: d0.s_2, changed: Int) {
        // The cast throws ClassCastException if the state holds a non-null value that is not a
        // DriverCall.
        val item = itemState.value as app.model.DriverCall?
        if (item != null) {
            // Item preview
            val payload = PendingAgreementPayload(item.cargoId ?: "",
                item.garroDorName, item.originCityName, item.originProvinceName, item.destinationCityName, item.destinationProvinceName, item.phoneNumber,
                item.relativeTime, item.priceDisplay, item.deliveryOutcome, item.deliveryOutcomeText)
            val backColor: Long = if (highlighted) ColorPalette.highlightedBackground else ColorPalette.defaultBackground
            composer.b0(-1620036880)
            val coroutineScope = scope
            val scopeChanged = composer.h(coroutineScope)
            val listState = controller
            val actionChanged = scopeChanged or composer.f(listState)
            var rememberedClick = composer.P()
            // A new action is built and stored when either change check reports true or the stored
            // value is d0.n_2.a; otherwise the stored one is reused.
            if (actionChanged || rememberedClick === d0.n_2.a) {
                rememberedClick = LaunchClickAction(coroutineScope, 3, listState)
                composer.m0(rememberedClick)
            }
            val onClick = rememberedClick as () -> Unit
            composer.p(false)
            CargoScreenKt.CargoSummaryCard(payload, activeColor, inactiveColor, backColor, textColor, null, onClick,
                composer, 0)
        }
    }
}
