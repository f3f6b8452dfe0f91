package app.vehicle.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.snackbar.SnackbarController
import com.bt.barex.feature.auth.presentation.viewmodel.VehicleInfoViewModel
import vehicleinfo.submit.VehicleInfoUiState

/**
 * The 17-argument VehicleInfoContent that VehicleInfoComponents' VehicleInfoScreen calls (declared
 * nowhere): its body is the first commit's VehicleInfoScreen.java, drawn with these arguments in
 * their order, the colours packed. [onBack] is the way out (closeLogin's), [onNext] runs after a
 * successful submit.
 */
@Composable
internal fun VehicleInfoContent(
    isEditMode: Boolean,
    onBack: () -> Unit,
    uiState: State<VehicleInfoUiState>,
    background: Color,
    surface: Color,
    cardBackground: Color,
    border: Color,
    textPrimary: Color,
    textSecondary: Color,
    divider: Color,
    hint: Color,
    viewModel: VehicleInfoViewModel,
    onNext: () -> Unit,
    primary: Color,
    isDark: Boolean,
    snackbar: SnackbarController,
    onPrimary: Color,
) {
    VehicleInfoScreen(
        isEditMode, onBack, uiState, background.packed, surface.packed, cardBackground.packed, border.packed, textPrimary.packed,
        textSecondary.packed, divider.packed, hint.packed, viewModel, onNext, primary.packed, isDark, snackbar, onPrimary.packed,
    ).invoke(currentComposer, 0)
}

private val Color.packed: Long get() = value.toLong()
