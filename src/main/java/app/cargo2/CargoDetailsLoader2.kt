/*
 * Loads one cargo's details through the view model's use case and publishes the result to the view
 * model's UI state. The state is first set to Loading, then replaced by Success with the returned
 * DriverCargo or by Error with a message.
 */
package app.cargo2

import app.model.DriverCargo
import com.bt.barex.feature.list.CargoDetailsViewModel

class CargoDetailsLoader2(
    private val viewModel: CargoDetailsViewModel,
    private val cargoId: String,
) {
    suspend fun load() {
        // Loading is set before the call, so the UI shows progress for the whole wait.
        viewModel._uiState.value = CargoDetailsUiState.Loading

        val result = viewModel.getCargoDetailsUseCase(cargoId)

        when (result) {
            is Success<DriverCargo> -> {
                viewModel._uiState.value = CargoDetailsUiState.Success(result.value)
            }
            is Failure<Throwable> -> {
                // A throwable with a null message falls back to a fixed message, so Error always
                // gets a text.
                val message = result.error.message ?: "خطا در دریافت جزئیات بار"
                viewModel._uiState.value = CargoDetailsUiState.Error(message)
            }
        }
    }
}
