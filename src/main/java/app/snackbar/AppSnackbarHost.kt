/*
 * Draws the controller's current message as a full-width, rounded, coloured text strip. It reads
 * the held message on each composition and draws nothing while none is held.
 */
package app.snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Shows the message the controller holds (nothing while it holds none): green for SUCCESS, red for
 * ERROR.
 */
@Composable
fun AppSnackbarHost(controller: SnackbarController, modifier: Modifier = Modifier) {
    // Returning early emits no node, so the host takes no space while no message is held.
    val data = controller._snackbarState.value ?: return
    // Any type other than SUCCESS (that is, ERROR) gets the red background.
    val background = if (data.type == SnackbarType.SUCCESS) Color(0xFF2E7D32) else Color(0xFFC62828)
    Text(
        text = data.message,
        color = Color.White,
        modifier = modifier
            .fillMaxWidth()
            .background(background, RoundedCornerShape(8.dp))
            .padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
