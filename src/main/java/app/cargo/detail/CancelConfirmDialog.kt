package app.cargo.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.cargo.ui.CardLayoutContent
import app.ui4.unchecked

/**
 * The create-cargo information step's cancel confirmation, in the compiled shape CreateCargoComposablesKt calls it
 * (explicit Composer, packed colours): a dialog (its shell is in no file) holding the first commit's cancel-registration
 * card, CardLayoutContent (the title, the question and two buttons): its first button, [onConfirm], leaves the flow, its
 * second, [onDismiss], stays.
 */
@Suppress("UNUSED_PARAMETER")
fun CancelConfirmDialog(
    onConfirm: Function0<*>, onDismiss: Function0<*>, containerColor: Long, contentColor: Long, accentColor: Long,
    dangerColor: Long, secondaryColor: Long, composer: Composer, changed: Int,
) {
    val card = CardLayoutContent(contentColor, secondaryColor, unchecked(onConfirm), unchecked(onDismiss), dangerColor)
    val block: @Composable () -> Unit = {
        Dialog(onDismissRequest = unchecked(onDismiss)) {
            Column(Modifier.fillMaxWidth().background(Color(containerColor.toULong()), RoundedCornerShape(16.dp))) {
                card(this, currentComposer, 0)
            }
        }
    }
    unchecked<(Composer, Int) -> Unit>(block).invoke(composer, 0)
}
