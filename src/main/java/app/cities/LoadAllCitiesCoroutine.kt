package app.cities

import androidx.compose.runtime.MutableState
import app.model.City
import app.net.tls.setBooleanState
import result.Failure
import result.Success
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase

/**
 * Loads the full city list with no prefix filter and without a delay.
 *
 * On failure the list is set to empty.
 */
internal suspend fun loadAllCities(
    citiesUseCase: GetCitiesUseCase,
    loadingState: MutableState<Boolean>,
    citiesState: MutableState<List<City>>,
) {
    // Both result branches clear the flag, so it is false again once a Success or Failure arrives.
    loadingState.setBooleanState(true)
    when (val result = citiesUseCase.fetchDefaultCities(prefix = "")) {
        is Success -> {
            citiesState.value = result.value
            loadingState.setBooleanState(false)
        }
        is Failure -> {
            // Failure shows an empty list, so the list content treats a failed load the same as no
            // matches.
            citiesState.value = emptyList()
            loadingState.setBooleanState(false)
        }
    }
}
