package app.cities

import androidx.compose.runtime.MutableState
import app.model.GarroDor
import result.Failure
import result.Success
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import kotlinx.coroutines.delay

/**
 * Server-side search after a 500 ms debounce, with the query passed as the third argument. Queries
 * under two characters send no request and leave the list untouched; they clear loading, which a
 * search cancelled while running leaves set. On failure the list is cleared.
 */
suspend fun SearchLoadTask(query: String, useCase: GetRoadCommoditiesUseCase, loadingState: MutableState<Boolean>, commoditiesState: MutableState<List<GarroDor>>) {
    delay(500)
    if (query.length >= 2) {
        loadingState.value = true
        when (val result = useCase.getRoadCommodities(1, 50, query)) {
            is Success<*> -> {
                commoditiesState.value = result.value as List<GarroDor>
                loadingState.value = false
            }
            is Failure<*> -> {
                commoditiesState.value = emptyList()
                loadingState.value = false
            }
        }
    } else {
        loadingState.value = false
    }
}
