/*
 * Fetches page 1 of up to 50 cities matching the query, with no province filter, into citiesState
 * while loadingState is true.
 */
package app.cargo.ui

import androidx.compose.runtime.MutableState
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import kotlinx.coroutines.delay
import app.model.City
import result.Failure
import result.Success

// Waits before searching; queries shorter than two characters are ignored.
suspend fun loadCities(
        query: String,
        getCitiesUseCase: GetCitiesUseCase,
        loadingState: MutableState<Boolean>,
        citiesState: MutableState<List<City>>) {
    delay(500)
    // A one-letter query such as "a" returns after the 500 ms delay without touching either state.
    if (query.length < 2) return

    loadingState.value = true
    when (val result =
                    getCitiesUseCase.fetchCities(page = 1, pageSize = 50, provinceId = null, search = query)) {
        is Success<*> -> {
            citiesState.value = result.value as List<City>
            loadingState.value = false
        }
        is Failure<*> -> {
            // On Failure the list is cleared instead of keeping earlier results.
            citiesState.value = emptyList()
            loadingState.value = false
        }
    }
}
