/*
 * Loads cities as a suspend function of a CoroutineScope. It passes true for loadingState to
 * ComposeUiUtils.setBooleanState, awaits getCitiesUseCase.fetchCities with fixed arguments, then
 * writes either the returned list or an empty list into citiesState and passes false for
 * loadingState.
 */
package app.cargo.ui

import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import app.compose.util.ComposeUiUtils
import result.Failure
import result.Success
import kotlinx.coroutines.CoroutineScope

class CitiesLoader(
    val getCitiesUseCase: GetCitiesUseCase,
    val loadingState: d0.a0_2<Boolean>,
    val citiesState: d0.a0_2<List<*>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        ComposeUiUtils.setBooleanState(
            loadingState,
            true
        )
        val result = getCitiesUseCase.fetchCities(
            1,
            50,
            null,
            ""
        )
        if (result is Success) {
            citiesState.value = result.data as List<*>
            ComposeUiUtils.setBooleanState(
                loadingState,
                false
            )
        } else {
            // A result that is neither Success nor Failure throws NoWhenBranchMatchedException. An
            // exception thrown by fetchCities itself also leaves before either branch, so false is
            // never passed for loadingState.
            if (result !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            citiesState.value = emptyList<Any>()
            ComposeUiUtils.setBooleanState(
                loadingState,
                false
            )
        }
    }
}
