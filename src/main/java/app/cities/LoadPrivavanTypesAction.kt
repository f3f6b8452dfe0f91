/*
 * Fetches the privavan types through the use case and stores them in the UI state only on success;
 * a failure leaves the current list unchanged.
 */
package app.cities

import app.result.Failure
import app.result.Success
import com.bt.barex.feature.list.midarex.MidaRexViewModel
import kotlinx.coroutines.flow.update

suspend fun MidaRexViewModel.loadPrivavanTypesAction() {
    when (val result = getPrivavanTypesUseCase()) {
        is Success -> {
            _uiState.update { it.copy(allPrivavanTypes = result.value) }
        }
        is Failure -> { /* ignored */ }
    }
}
