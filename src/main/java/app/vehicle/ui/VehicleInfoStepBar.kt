package app.vehicle.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import vehicleinfo.submit.VehicleInfoUiState

/** The bottom bar's step-back rule: VehicleInfoScreen.closeLogin, the first commit's. */
internal fun onInquiryButtonClick(
    isEditMode: Boolean,
    onBack: () -> Unit,
    step: State<VehicleInfoStep>,
    returnToForm: MutableState<*>,
    exitOnBack: MutableState<*>,
) = VehicleInfoScreen.closeLogin(isEditMode, onBack, step as MutableState<*>, returnToForm, exitOnBack)

/** Label of the bar's step-back button: ButtonContent's "previous step" text. */
@Composable
internal fun InquiryLoadingLabel() {
    ButtonContent.PreviousStep.invoke(Unit, currentComposer, 0)
}

/** Label of the submit button: a spinner while the submit runs, else "submit the information". */
@Composable
internal fun VehicleInfoSubmitLabel(contentColor: Color, uiState: State<VehicleInfoUiState>) {
    if (uiState.value.isSubmitting) {
        CircularProgressIndicator(Modifier.size(22.dp), color = contentColor, strokeWidth = 2.dp)
    } else {
        Text("\u062b\u0628\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a", color = contentColor)
    }
}
