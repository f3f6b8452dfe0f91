/*
 * Waits for a debounce delay, then asks the use case for commodities matching the query and writes
 * them into commodities, toggling isSearching around the request; on failure it filters the cached
 * full list by name instead.
 */
package app.cargo.ui

import androidx.compose.runtime.MutableState
import app.model.GarroDor
import result.Failure
import result.Success
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import kotlinx.coroutines.delay

internal suspend fun searchCommodities(
    getRoadCommoditiesUseCase: GetRoadCommoditiesUseCase,
    query: String,
    isSearching: MutableState<Boolean>,
    commodities: MutableState<List<GarroDor>>,
    allCommodities: MutableState<List<GarroDor>>
) {
    // If the caller cancels this coroutine during the wait, the search stops before any state is
    // touched.
    delay(500L) // Debounce
    isSearching.value = true

    val result = getRoadCommoditiesUseCase.getRoadCommodities(1, 100, query)
    when (result) {
        is Success<*> -> {
            commodities.value = result.value as List<GarroDor>
            isSearching.value = false
        }
        is Failure<*> -> {
            // Fallback to local filtering
            commodities.value = allCommodities.value.filter {
                it.name.contains(query, ignoreCase = true)
            }
            isSearching.value = false
        }
    }
}
