/*
 * Loads the province list into the picker view model's UI state: isLoading turns on and error
 * clears before the call, then either the provinces or the thrown error are stored with isLoading
 * off.
 */
package app.cargo2

import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.bt.barex.feature.list.ProvincePickerViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class ProvinceListLoader(
    private val viewModel: ProvincePickerViewModel
) {

    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(isLoading = true, error = null) }
        try {
            val provinces = (viewModel.repository as GeographyRepositoryImpl).getProvinces()
            viewModel._uiState.update { it.copy(provinces = provinces, isLoading = false, error = null) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the general catch so it is not recorded as an
            // error; in that case isLoading stays true.
            throw e
        } catch (e: Throwable) {
            val error = e
            viewModel._uiState.update { it.copy(isLoading = false, error = error) }
        }
    }
}
