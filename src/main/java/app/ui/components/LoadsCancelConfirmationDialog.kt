package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.bt.barex.R

/** Asks before one of my loads is cancelled; while it is being cancelled the button spins. */
@Composable
fun LoadsCancelConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    isCancelling: Boolean,
    containerColor: Color,
    contentColor: Color,
    confirmContainerColor: Color,
    confirmContentColor: Color,
    dismissColor: Color
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = containerColor,
        text = { Text(text = stringResource(R.string.pelsanex_cancel_load_question), color = contentColor) },
        confirmButton = {
            Button(
                onClick = onConfirm,
                colors = ButtonDefaults.buttonColors(containerColor = confirmContainerColor, contentColor = confirmContentColor)
            ) {
                if (isCancelling) CircularProgressIndicator(color = confirmContentColor)
                else Text(text = stringResource(R.string.pelsanex_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(text = stringResource(R.string.pelsanex_dismiss), color = dismissColor) }
        }
    )
}
