/*
 * Waits 300 ms, then asks getCitiesUseCase for cities with an empty query and stores the result in
 * allCities, setting isLoading true before the call and false after; a Failure replaces the list
 * with an empty one.
 */
package app.cities

import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import androidx.compose.runtime.MutableState
import app.net.tls.setBooleanState
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.delay

/**
 * Delayed version of loadAllCities
 */
suspend fun delayedLoadAllCities(
    getCitiesUseCase: GetCitiesUseCase,
    isLoading: MutableState<Boolean>,
    allCities: MutableState<List<MidaRexCitySelection>>
) {
    delay(300)
    isLoading.setBooleanState(true)

    when (val result = getCitiesUseCase(query = "")) {
        is Success -> {
            allCities.value = result.data
        }

        is Failure -> {
            allCities.value = emptyList()
        }
    }

    isLoading.setBooleanState(false)
}
