package app.cities

import androidx.compose.runtime.MutableState
import app.model.City
import app.net.tls.setBooleanState
import result.Failure
import result.Success
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import kotlinx.coroutines.delay

/**
 * Fetches a filtered city list for a given [query] prefix.
 *
 * Waits 500 ms first; queries shorter than two characters are then ignored.
 * On failure the list is set to empty.
 */
internal suspend fun searchCities(
    query: String,
    citiesUseCase: GetCitiesUseCase,
    loadingState: MutableState<Boolean>,
    citiesState: MutableState<List<City>>,
) {
    // This delay is the debounce: a newer keystroke cancels this job here, before any fetch.
    delay(500L)
    // The check runs after the wait. CitySearchLambda never sends fewer than two characters, so it
    // only guards other callers.
    if (query.length < 2) return
    loadingState.setBooleanState(true)
    when (val result = citiesUseCase.fetchDefaultCities(prefix = query)) {
        is Success -> {
            citiesState.value = result.value
            loadingState.setBooleanState(false)
        }
        is Failure -> {
            citiesState.value = emptyList()
            loadingState.setBooleanState(false)
        }
    }
}
