/*
 * Wraps the vehicle info confirmation content in a centered card with rounded corners and a
 * border, for use as a dialog body. The state, view model and dismiss callback are never read
 * here; they pass straight through to VehicleInfoConfirmContent.
 */
package app.vehicle.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import vehicleinfo.submit.VehicleInfoUiState

@Composable
internal fun VehicleInfoCardContent(
    containerColor: Color,
    contentColor: Color,
    borderColor: Color,
    title: String,
    accentColor: Color,
    mutedColor: Color,
    dialogState: State<VehicleInfoUiState>,
    inputState: MutableState<Boolean>,
    viewModel: VehicleInfoViewModel,
    onDismiss: () -> Unit
) {
    // Filling all available space with 24dp side padding keeps the card centered and clear of the
    // screen edges at any width.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // The card's contentColor becomes the default for text and icons inside it. containerColor
        // is used only here and is not passed further.
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = containerColor,
            contentColor = contentColor,
            tonalElevation = 2.dp,
            border = BorderStroke(1.dp, borderColor)
        ) {
            // Arguments are positional, so any reordering of the callee's parameters must be
            // mirrored here.
            VehicleInfoConfirmContent(
                contentColor,
                borderColor,
                title,
                accentColor,
                mutedColor,
                dialogState,
                inputState,
                viewModel,
                onDismiss
            )
        }
    }
}
