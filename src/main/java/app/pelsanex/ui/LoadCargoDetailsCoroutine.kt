/*
 * Loads one cargo by id and publishes each phase into the view model's state as a fresh
 * DeliveryOutcomeUiState.
 */
package app.pelsanex.ui

import app.ui.Failure
import app.ui.Success
import com.bt.barex.feature.list.pelsanex.DeliveryOutcomeVM

public class LoadCargoDetailsCoroutine(
    private val viewModel: DeliveryOutcomeVM,
    private val cargoId: String
) {
    public suspend operator fun invoke() {
        // Replaces the whole state, so any previous cargo or error is cleared while loading.
        viewModel._state.value = DeliveryOutcomeUiState(isLoading = true)
        when (val result = viewModel.getCargoDetails.invoke(cargoId)) {
            is Success -> viewModel._state.value = 
                DeliveryOutcomeUiState(isLoading = false, cargo = result.data)
            is Failure -> viewModel._state.value = 
                DeliveryOutcomeUiState(isLoading = false, error = result.error)
        }
    }
}
