package load

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.cargo.notification.PendingAgreementPayload
import app.cargo2.AgreementBottomSheet
import app.cargo2.LoadState

/**
 * The home page's question about an agreed load, in the app's agreement sheet (AgreementBottomSheet):
 * the driver picks "loaded" or "withdrew" and confirms; confirm then runs onLoaded or onCancelled.
 * Dismissing only closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AgreedLoadDialog(
    load: PendingAgreementPayload,
    textColor: Color,
    onDismiss: () -> Unit,
    onLoaded: () -> Unit,
    onCancelled: () -> Unit
) {
    // The choice starts empty for each load, so confirm stays disabled until one is picked.
    val choice = remember(load.cargoId) { mutableStateOf<LoadState?>(null) }
    val colors = MaterialTheme.colorScheme
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        AgreementBottomSheet(
            packed(textColor),
            packed(textColor.copy(alpha = 0.12f)),
            packed(textColor.copy(alpha = 0.6f)),
            packed(colors.primary),
            onLoaded,
            onCancelled,
            choice.value != null,
            load.fromCity,
            load.fromProvince,
            load.toCity,
            load.toProvince,
            choice,
            packed(colors.primary),
            packed(colors.error),
        ).invoke(this, currentComposer, 0)
    }
}

private fun packed(color: Color): Long = color.value.toLong()
