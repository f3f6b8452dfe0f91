/*
 * Runs a city search for one query and writes the outcome into the picker's UI state.
 * isSearchingCities is true during the call; afterwards cityResults holds the results, or an empty
 * list together with the thrown error.
 */
package app.cargo2

import com.bt.barex.data.repository.geography.GeographyRepositoryImpl
import com.bt.barex.feature.list.ProvincePickerViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ProvinceSearchLoader(
    private val viewModel: ProvincePickerViewModel,
    private val query: String
) {

    suspend operator fun CoroutineScope.invoke() {
        viewModel._uiState.update { it.copy(isSearchingCities = true, error = null) }
        try {
            val results = (viewModel.repository as GeographyRepositoryImpl).searchCities(query)
            viewModel._uiState.update { it.copy(cityResults = results, isSearchingCities = false, error = null) }
        } catch (e: CancellationException) {
            // On cancellation only the searching flag is cleared and cityResults keeps its earlier
            // value; the rethrow lets the coroutine end as cancelled.
            viewModel._uiState.update { it.copy(isSearchingCities = false) }
            throw e
        } catch (e: Throwable) {
            viewModel._uiState.update { it.copy(isSearchingCities = false, cityResults = emptyList(), error = e) }
        }
    }
}
