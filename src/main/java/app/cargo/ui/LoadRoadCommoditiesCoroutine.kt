/*
 * Fetches one page of up to 100 road commodities with no query. On success the same list goes into
 * both the full and the filtered state, so the unfiltered view starts complete.
 */
package app.cargo.ui

import androidx.compose.runtime.MutableState
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import app.model.GarroDor
import result.Failure
import result.Success

/**
 * Loads the first page of road commodities into the given states.
 */
class LoadRoadCommoditiesCoroutine(
    private val useCase: GetRoadCommoditiesUseCase,
    private val commoditiesState: MutableState<List<GarroDor>>,
    private val filteredState: MutableState<List<GarroDor>>,
    private val loadingState: MutableState<Boolean>
) {
    suspend fun run() {
        when (val result = useCase.getRoadCommodities(page = 1, size = 100, query = null)) {
            is Success<*> -> {
                val list = result.value as List<GarroDor>
                commoditiesState.value = list
                filteredState.value = list
                loadingState.value = false
            }
            is Failure<*> -> {
                // Loading is cleared on both outcomes. On failure the existing lists are left
                // untouched.
                loadingState.value = false
            }
        }
    }
}
