package app.cargo.ui

import app.domain.result.ResultFailure
import app.domain.result.ResultSuccess
import app.ui.components.UiHelpers
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase

/**
 * Loads the first page of cities, raising the loading flag for the duration of the request.
 */
suspend fun loadCitiesSuspend(
    citiesUseCase: GetCitiesUseCase,
    isLoadingCities: d0.a0_2<Boolean>,
    cities: d0.a0_2<List<*>>
) {
    // Raised before the call so the flag stays true while fetchCities suspends.
    UiHelpers.setFlagValue(isLoadingCities, true)

    when (val result = citiesUseCase.fetchCities(1, 50, null, "")) {
        is ResultSuccess -> {
            cities.value = result.data as List<*>
            UiHelpers.setFlagValue(isLoadingCities, false)
        }
        is ResultFailure -> {
            // A failure clears the list instead of keeping earlier cities, and both branches lower
            // the flag.
            cities.value = emptyList<Any?>()
            UiHelpers.setFlagValue(isLoadingCities, false)
        }
    }
}
