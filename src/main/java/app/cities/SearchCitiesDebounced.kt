/*
 * Waits 500 ms, then searches cities for query and writes the result into allCities, with
 * isLoading set true around the call.
 */
package app.cities

import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import androidx.compose.runtime.MutableState
import app.net.tls.setBooleanState
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.delay

suspend fun searchCitiesDebounced(
    query: String,
    getCitiesUseCase: GetCitiesUseCase,
    isLoading: MutableState<Boolean>,
    allCities: MutableState<List<MidaRexCitySelection>>
) {
    delay(500)
    // A query under two characters, empty included, returns after the wait without touching
    // allCities or isLoading.
    if (query.length < 2) return
    isLoading.setBooleanState(true)
    when (val result = getCitiesUseCase(query = query)) {
        is Success -> {
            val cities = result.data
            allCities.value = cities
        }
        is Failure -> {
            allCities.value = emptyList()
        }
    }
    isLoading.setBooleanState(false)
}
