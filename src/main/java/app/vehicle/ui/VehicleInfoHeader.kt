/*
 * Emits the header item of a lazy list: a spacer of 16f, then VehicleInfoContent.vehicleSummary.
 * The summary is filled from the current VehicleInfoUiState and the vehicle's iconPath. Its click
 * handler is a StateAction built from onEvent and three state holders. That handler is remembered
 * inside a replace group and rebuilt only when one of those inputs changes.
 */
package app.vehicle.ui

import androidx.compose.foundation.lazy.LazyItemScope
import containers.Spacers
import handlers.StateAction
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.model.TruckType
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import runtime.end
import vehicleinfo.submit.VehicleInfoUiState

class VehicleInfoHeader(
    val vehicle: TruckType?,
    val onEvent: HapticFeedback,
    val expandedState: State<*>,
    val pressedState: State<*>,
    val focusState: State<*>,
    val enabled: Boolean,
    val uiState: State<*>
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips when changed masked with 0x11 equals 16 and the composer allows skipping. For
        // example, changed = 16 gives 16, so vehicleSummary is not called again.
        if ((changed and 0x11) != 16 || !composer.skipping) {
            Spacers.spacer(
                composer,
                androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c, 16f)
            )
            // uiState.value is read and cast three times, and each cast throws if the value is not
            // a VehicleInfoUiState.
            val title = (uiState.value as VehicleInfoUiState).title
            val message = (uiState.value as VehicleInfoUiState).message
            val note = (uiState.value as VehicleInfoUiState).note
            // A null vehicle yields a null iconPath, which vehicleSummary receives unchanged.
            val iconPath = vehicle?.iconPath
            composer.startReplaceGroup(2098208006)
            val onEventChanged = composer.changedInstance(onEvent)
            // Only onEvent, expandedState, pressedState and focusState are keys. A change in
            // enabled or uiState keeps the remembered action.
            val expandedChanged = onEventChanged or composer.changed(expandedState)
            val pressedChanged = expandedChanged or composer.changed(pressedState)
            val anyChanged = pressedChanged or composer.changed(focusState)
            // Reuses the remembered action unless an input changed
            var action = composer.rememberedValue()
            if (anyChanged || action === Composer.Empty) {
                action = StateAction(
                    onEvent,
                    expandedState,
                    pressedState,
                    focusState,
                    13
                )
                composer.updateRememberedValue(action)
            }
            val onClick = action as () -> Unit
            composer.end(false)
            VehicleInfoContent.vehicleSummary(
                title,
                message,
                note,
                iconPath,
                onClick,
                null,
                enabled,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
