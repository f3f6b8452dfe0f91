package app.cities

import androidx.compose.runtime.MutableState
import app.model.City
import app.net.tls.setBooleanState
import result.Failure
import result.Success
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import kotlinx.coroutines.delay

/**
 * Waits 300 ms, then loads the full city list with no prefix filter.
 *
 * On failure the list is set to empty.
 */
internal suspend fun delayedLoadCities(
    citiesUseCase: GetCitiesUseCase,
    loadingState: MutableState<Boolean>,
    citiesState: MutableState<List<City>>,
) {
    // The wait comes before the loading flag is set, so a job cancelled during the delay leaves
    // both flag and list untouched.
    delay(300L)
    loadingState.setBooleanState(true)
    when (val result = citiesUseCase.fetchDefaultCities(prefix = "")) {
        is Success -> {
            citiesState.value = result.value
            loadingState.setBooleanState(false)
        }
        is Failure -> {
            // Failure clears the list rather than keeping stale cities.
            citiesState.value = emptyList()
            loadingState.setBooleanState(false)
        }
    }
}
