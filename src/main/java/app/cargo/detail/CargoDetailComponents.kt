package app.cargo.detail

import androidx.compose.runtime.Composable
import app.cargo.form.CreateCargoFormScreen
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel

/** The cargo screens' composables that R8 merged into one class; only the members a built file calls. */
object CargoDetailComponents {
    /** The vehicle-combination step of the create-cargo graph, under the name its restart lambda (CargoFormContent) calls. */
    @JvmStatic
    @Composable
    fun CreateCargoScreen(
        onBack: () -> Any?,
        onTruck: (String) -> Any?,
        onContinue: () -> Any?,
        onCancel: () -> Any?,
        model: CreateCargoViewModel,
        fromPreview: Boolean = false,
    ) = CreateCargoFormScreen(onBack, onTruck, onContinue, onCancel, model, fromPreview)
}
