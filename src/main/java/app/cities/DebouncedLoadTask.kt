/*
 * Requests road commodities with the fixed arguments 1 and 50 and a null query, after a
 * cancellable 300 ms delay, so cancelling during the wait sends nothing. Loading is set only after
 * the delay; success stores the list, failure empties it, and both paths clear loading.
 */
package app.cities

import androidx.compose.runtime.MutableState
import app.model.GarroDor
import result.Failure
import result.Success
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import kotlinx.coroutines.delay

suspend fun DebouncedLoadTask(useCase: GetRoadCommoditiesUseCase, loadingState: MutableState<Boolean>, commoditiesState: MutableState<List<GarroDor>>) {
    delay(300)
    loadingState.value = true
    when (val result = useCase.getRoadCommodities(1, 50, null)) {
        is Success<*> -> {
            commoditiesState.value = result.value as List<GarroDor>
            loadingState.value = false
        }
        is Failure<*> -> {
            commoditiesState.value = emptyList()
            loadingState.value = false
        }
    }
}
