/*
 * Waits, raises the loading flag, and fetches cities once. It stores either the list or an empty
 * list, and clears the flag on both outcomes.
 */
package app.cargo.ui

import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import result.Failure
import result.Success

/**
 * Loads cities from [getCitiesUseCase] after a 300 ms delay.
 */
class LoadCitiesCoroutine(
    val getCitiesUseCase: GetCitiesUseCase,
    val isLoading: androidx.compose.runtime.MutableState<Boolean>,
    val cities: androidx.compose.runtime.MutableState<List<*>>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling during the delay leaves both states untouched. If fetchCities throws,
        // isLoading stays true.
        delay(300L)
        isLoading.value = true
        val result = getCitiesUseCase.fetchCities(1, 50, null, "")
        if (result is Success<*>) {
            cities.value = result.value as List<*>
            isLoading.value = false
        } else if (result is Failure<*>) {
            cities.value = emptyList<Any?>()
            isLoading.value = false
        } else {
            throw NoWhenBranchMatchedException()
        }
    }
}
