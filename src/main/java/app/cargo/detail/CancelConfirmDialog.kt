package app.cargo.detail

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui4.unchecked

/**
 * The create-cargo information step's cancel confirmation (its body is in no file), in the compiled shape
 * CreateCargoComposablesKt calls it (explicit Composer, packed colours): [onConfirm] leaves the flow, [onDismiss]
 * stays.
 */
fun CancelConfirmDialog(
    onConfirm: Function0<*>, onDismiss: Function0<*>, containerColor: Long, contentColor: Long, accentColor: Long,
    dangerColor: Long, secondaryColor: Long, composer: Composer, changed: Int,
) {
    val block: @Composable () -> Unit = {
        AlertDialog(
            onDismissRequest = unchecked(onDismiss),
            containerColor = Color(containerColor.toULong()),
            text = { Text("از ثبت بار انصراف می‌دهید؟", color = Color(contentColor.toULong())) },
            confirmButton = {
                TextButton(onClick = unchecked(onConfirm)) { Text("بله", color = Color(dangerColor.toULong())) }
            },
            dismissButton = {
                TextButton(onClick = unchecked(onDismiss)) { Text("خیر", color = Color(accentColor.toULong())) }
            },
        )
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
