/*
 * Makes the same request as DebouncedLoadTask (arguments 1 and 50, null query) but with no delay.
 * Success stores the result list, failure stores an empty list, and both paths clear loading.
 */
package app.cities

import androidx.compose.runtime.MutableState
import app.model.GarroDor
import result.Failure
import result.Success
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase

suspend fun LoadCommoditiesTask(useCase: GetRoadCommoditiesUseCase, loadingState: MutableState<Boolean>, commoditiesState: MutableState<List<GarroDor>>) {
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
