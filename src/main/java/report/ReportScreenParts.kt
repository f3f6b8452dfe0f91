package report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.snackbar.SnackbarController
import com.bt.barex.feature.list.myloads.ReportViolationEvent
import com.bt.barex.feature.list.myloads.ReportViolationViewModel
import uistate.ReportViolationUiState

/**
 * The report screen's action bar: cancel (onPrimaryClick) and send (onSecondaryClick). Send is
 * enabled by isPrimaryEnabled and shows a progress ring while isSecondaryEnabled (sending).
 */
@Composable
fun BottomActionBarContent(
    horizontalPadding: Dp,
    verticalPadding: Dp,
    isPrimaryEnabled: Boolean,
    isSecondaryEnabled: Boolean,
    primaryColor: Color,
    onPrimaryColor: Color,
    onSecondaryClick: () -> Unit,
    secondaryColor: Color,
    onSecondaryColor: Color,
    onPrimaryClick: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding, vertical = verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Button(
            onClick = onSecondaryClick,
            enabled = isPrimaryEnabled && !isSecondaryEnabled,
            modifier = Modifier.weight(1f).height(42.dp),
            shape = RoundedCornerShape(1000.dp),
            colors = ButtonDefaults.buttonColors(containerColor = primaryColor, contentColor = onPrimaryColor)
        ) {
            if (isSecondaryEnabled) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), color = onPrimaryColor, strokeWidth = 2.dp)
            } else {
                Text("\u0627\u0631\u0633\u0627\u0644")
            }
        }
        OutlinedButton(
            onClick = onPrimaryClick,
            modifier = Modifier.weight(1f).height(42.dp),
            shape = RoundedCornerShape(1000.dp),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = onSecondaryColor),
            border = androidx.compose.foundation.BorderStroke(1.dp, secondaryColor)
        ) {
            Text("\u0627\u0646\u0635\u0631\u0627\u0641")
        }
    }
}

/** Puts each event of the view model into resultMessage: the success text, or the error's message. */
suspend fun collectReportMessages(viewModel: ReportViolationViewModel, resultMessage: MutableState<String?>) {
    viewModel.events.collect { event ->
        resultMessage.value = when (event) {
            is ReportViolationEvent.Success ->
                "\u06af\u0632\u0627\u0631\u0634 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f"
            is ReportViolationEvent.ShowError -> event.message
        }
    }
}

/**
 * Shows a new message: after a successful send as a success snackbar, then onSuccess; otherwise
 * as an error. The message is cleared once shown.
 */
suspend fun handleReportMessage(
    resultMessage: MutableState<String?>,
    snackbarController: SnackbarController,
    onSuccess: () -> Unit,
    uiState: State<ReportViolationUiState>
) {
    val message = resultMessage.value ?: return
    resultMessage.value = null
    if (uiState.value is ReportViolationUiState.Success) {
        onSuccess()
        SnackbarController.showSuccess(snackbarController, message)
    } else {
        SnackbarController.showError(snackbarController, message)
    }
}
