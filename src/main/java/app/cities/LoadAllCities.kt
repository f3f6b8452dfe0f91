/*
 * Sets isLoading true, queries getCitiesUseCase with an empty query, stores the data on Success or
 * an empty list on Failure in allCities, then sets isLoading false, starting at once with no wait.
 */
package app.cities

import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import androidx.compose.runtime.MutableState
import app.net.tls.setBooleanState
import app.result.Failure
import app.result.Success

suspend fun loadAllCities(
    getCitiesUseCase: GetCitiesUseCase,
    isLoading: MutableState<Boolean>,
    allCities: MutableState<List<MidaRexCitySelection>>
) {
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
