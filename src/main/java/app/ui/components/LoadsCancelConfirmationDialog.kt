package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.window.Dialog
import app.pelsanex.ui.BannerLambda

/**
 * Asks before one of my loads is cancelled: a dialog around the first commit's card (BannerLambda kind 0: title,
 * divider, question, confirm that spins while cancelling, dismiss; both ignored while cancelling).
 */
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
    Dialog(onDismissRequest = onDismiss) {
        BannerLambda(
            containerColor.value.toLong(), contentColor.value.toLong(), dismissColor.value.toLong(),
            confirmContainerColor.value.toLong(), confirmContentColor.value.toLong(), isCancelling, onConfirm, onDismiss, 0
        ).invoke(currentComposer, 0)
    }
}
