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
import app.cargo.ui2.ClearErrorAfterDelay
import app.cargo.ui2.ViolationEventCollector
import app.snackbar.SnackbarController
import com.bt.barex.feature.list.myloads.ReportViolationViewModel
import kotlinx.coroutines.coroutineScope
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

/**
 * Puts each event of the view model into resultMessage (the success text, or the error's message): the first
 * commit's ViolationEventCollector, for the screen's lifetime.
 */
suspend fun collectReportMessages(viewModel: ReportViolationViewModel, resultMessage: MutableState<String?>) {
    coroutineScope { ViolationEventCollector(viewModel, resultMessage).invoke(this) }
}

/**
 * Shows a new message: the first commit's ClearErrorAfterDelay (after a successful send a success snackbar, then
 * onSuccess after 1.5 s; otherwise an error), which clears the message once shown.
 */
suspend fun handleReportMessage(
    resultMessage: MutableState<String?>,
    snackbarController: SnackbarController,
    onSuccess: () -> Unit,
    uiState: State<ReportViolationUiState>
) {
    coroutineScope { ClearErrorAfterDelay(resultMessage, snackbarController, onSuccess, uiState).invoke(this) }
}
