// Stand-in under the decompiler's name `actions.OptionAction` for the two cases of R8's merged click-action class that the vehicle-info option cards (app/vehicle/ui VehicleInfoListItems) build, while that merged class (app/pelsanex/ui/MultiActionLambda, tags 5 and the last) cannot compile: kind 5, a body type picked, kind 6, a feature picked; each as that file writes it (haptic tick, the view model's selection, then the step and the step-back flags).
package actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.model.BodyFeature
import app.model.BodyType
import app.vehicle.ui.VehicleInfoStep
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel

@Suppress("UNCHECKED_CAST")
class OptionAction(
    private val haptic: HapticFeedback,
    private val viewModel: VehicleInfoViewModel,
    private val item: Any,
    private val step: State<*>,
    private val exitOnBack: State<*>,
    private val returnToForm: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        val steps = step as MutableState<VehicleInfoStep>
        val exiting = exitOnBack as MutableState<Boolean>
        if (kind == 5) {
            // A body type with features goes on to them; one without returns to the form.
            if (viewModel.onBodyTypeSelected((item as BodyType).id)) {
                steps.value = VehicleInfoStep.BODY_FEATURE
                exiting.value = false
            } else {
                steps.value = VehicleInfoStep.FORM
                exiting.value = true
                (returnToForm as MutableState<Boolean>).value = false
            }
        } else {
            viewModel.onFeatureSelected((item as BodyFeature).id)
            steps.value = VehicleInfoStep.FORM
            exiting.value = true
            (returnToForm as MutableState<Boolean>).value = false
        }
    }
}
