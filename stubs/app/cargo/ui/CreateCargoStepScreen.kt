// CreateCargoStepScreen, the name CreateCargoRoute gives the cargo-information step: the first commit's
// CreateCargoComposablesKt.CreateCargoScreen, called in its compiled shape (explicit Composer) from the
// route's composable context; the route's callbacks return Any, the body's are () -> Unit.
package app.cargo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui4.unchecked
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

@Composable
fun CreateCargoStepScreen(onBack: () -> Any?, onCancel: () -> Any?, onContinue: () -> Any?, model: CreateCargoViewModel) =
    CreateCargoScreen(unchecked(onBack), unchecked(onCancel), unchecked(onContinue), model, currentComposer, 0)

// CreateCargoDetailsScreen and CreateCargoOptionsScreen, the names CreateCargoRoute gives the origin and destination steps:
// ComposeUiUtils.CreateCargoContent and UiHelpers.CreateCargoLayout, called in their compiled shape in the same way.
@Composable
fun CreateCargoDetailsScreen(onBack: () -> Any?, onContinue: () -> Any?, onCancel: () -> Any?, model: CreateCargoViewModel) =
    app.compose.util.ComposeUiUtils.CreateCargoContent(unchecked(onBack), unchecked(onContinue), unchecked(onCancel), model, currentComposer, 0)

@Composable
fun CreateCargoOptionsScreen(onBack: () -> Any?, onContinue: () -> Any?, onCancel: () -> Any?, model: CreateCargoViewModel) =
    app.ui.components.UiHelpers.CreateCargoLayout(unchecked(onBack), unchecked(onContinue), unchecked(onCancel), model, currentComposer, 0)

// CreateCargoFormScreen, the name CreateCargoRoute gives the vehicle-combination step: CargoDetailComponents.CreateCargoScreen,
// called in its compiled shape (default bit 0: fromPreview left out).
@Composable
fun CreateCargoFormScreen(
    onBack: () -> Any?, onTruck: (String) -> Any?, onContinue: () -> Any?, onCancel: () -> Any?, model: CreateCargoViewModel,
    fromPreview: Boolean = false,
) = app.cargo.detail.CargoDetailComponents.CreateCargoScreen(onBack, onTruck, onContinue, onCancel, model, fromPreview, currentComposer, 0, 0)
