// Stand-in under the decompiler's name `handlers.StateAction` for the case of R8's merged click-action class that the vehicle-info summary header (app/vehicle/ui VehicleInfoHeader) builds, while that merged class (app/cargo/ui/CargoActionRunner, kind 13) cannot compile: kind 13, the summary card tapped, as that file writes it (haptic tick, return-to-form set, exit-on-back cleared, back to the truck-type step).
package handlers

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.vehicle.ui.VehicleInfoStep

@Suppress("UNCHECKED_CAST")
class StateAction(
    private val haptic: HapticFeedback,
    private val returnToForm: State<*>,
    private val exitOnBack: State<*>,
    private val step: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 13) {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            (returnToForm as MutableState<Boolean>).value = true
            (exitOnBack as MutableState<Boolean>).value = false
            (step as MutableState<VehicleInfoStep>).value = VehicleInfoStep.VEHICLE_TYPE
        }
    }
}
