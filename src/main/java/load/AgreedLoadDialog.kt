package load

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.cargo.notification.PendingAgreementPayload

/**
 * The home page's question about an agreed load: was it loaded (onLoaded) or did the driver
 * withdraw (onCancelled). Dismissing only closes it.
 */
@Composable
fun AgreedLoadDialog(
    load: PendingAgreementPayload,
    textColor: Color,
    onDismiss: () -> Unit,
    onLoaded: () -> Unit,
    onCancelled: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(load.categoryTitle ?: "\u062a\u0623\u06cc\u06cc\u062f \u0628\u0627\u0631", color = textColor) },
        text = { Text("${load.fromCity.orEmpty()} - ${load.toCity.orEmpty()}", color = textColor) },
        confirmButton = {
            TextButton(onClick = onLoaded) {
                Text("\u0628\u0644\u0647 \u0628\u0627\u0631 \u0631\u0627 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u06a9\u0631\u062f\u0645")
            }
        },
        dismissButton = {
            TextButton(onClick = onCancelled) {
                Text("\u062e\u06cc\u0631 \u060c \u062e\u0648\u062f\u0645 \u0645\u0646\u0635\u0631\u0641 \u0634\u062f\u0645")
            }
        }
    )
}
