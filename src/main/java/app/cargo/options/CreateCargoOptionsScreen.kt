package app.cargo.options

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.cargo.details.CityStep
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/**
 * The destination step of the create-cargo graph (CreateCargoRoute variants 4 and 5; its compiled body, named
 * ComposeUiUtils.CreateCargoContent / UiHelpers.CreateCargoLayout by CargoDialogAction, is in no file): as the
 * origin step, for the draft's destination.
 */
@Composable
fun CreateCargoOptionsScreen(
    onBack: () -> Any?,
    onContinue: () -> Any?,
    onCancel: () -> Any?,
    model: CreateCargoViewModel,
) {
    val draft by model.draft.collectAsState()
    CityStep("destination", "مقصد", draft.destination, 0, 0, onBack, onContinue, onCancel, model)
}
