/*
 * Handles query text changes while keeping at most one search coroutine alive. The Job stored in
 * queryState is cancelled first, and any newly launched job on scope replaces it. An empty query
 * reloads every city, a query of two or more characters searches by prefix, and a one-character
 * query only clears the loading flag without fetching. Each launched helper writes its result, or
 * an empty list on failure, into citiesState and sets loadingState true before the fetch and false
 * after it.
 */
package app.cities

import androidx.compose.runtime.MutableState
import app.model.City
import app.net.tls.setBooleanState
import app.net.tls.updateBooleanState
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Called when the search query text changes.
 *
 * Cancels any running search job and reacts to the new [query]:
 * - empty — reloads the full city list
 * - single character — clears the loading flag
 * - otherwise — starts a search for the query
 */
internal class CitySearchLambda(
    private val scope: CoroutineScope,
    private val queryState: MutableState<Job?>,
    private val citiesUseCase: GetCitiesUseCase,
    private val loadingState: MutableState<Boolean>,
    private val citiesState: MutableState<List<City>>,
    private val caseIndex: Int,
) : (String) -> Unit {
    override fun invoke(query: String) {
        // Cancelling first means a job still inside its 300 or 500 ms delay never fetches, which
        // debounces fast typing: typing "ab" then "abc" within 500 ms fetches only for "abc".
        queryState.value?.cancel()
        when {
            // An empty query reloads the full list. Case 0 goes through delayedLoadCities and
            // other cases through loadAllCities.
            query.isEmpty() ->
                if (caseIndex == 0) {
                    queryState.value =
                        scope.launch {
                            delayedLoadCities(
                                citiesUseCase = citiesUseCase,
                                loadingState = loadingState,
                                citiesState = citiesState,
                            )
                        }
                } else {
                    queryState.value =
                        scope.launch {
                            loadAllCities(
                                citiesUseCase = citiesUseCase,
                                loadingState = loadingState,
                                citiesState = citiesState,
                            )
                        }
                }
            // After a one-character query the previous job is cancelled, but queryState still
            // holds that finished job; no fetch starts, so citiesState keeps its last contents.
            query.length == 1 ->
                if (caseIndex == 0) {
                    loadingState.setBooleanState(false)
                } else {
                    loadingState.updateBooleanState(false)
                }
            else ->
                if (caseIndex == 0) {
                    queryState.value =
                        scope.launch {
                            searchCities(
                                query = query,
                                citiesUseCase = citiesUseCase,
                                loadingState = loadingState,
                                citiesState = citiesState,
                            )
                        }
                } else {
                    // Both branches launch the same searchCities call; caseIndex only changes
                    // behaviour for the empty and one-character cases.
                    queryState.value =
                        scope.launch {
                            searchCities(
                                query = query,
                                citiesUseCase = citiesUseCase,
                                loadingState = loadingState,
                                citiesState = citiesState,
                            )
                        }
                }
        }
    }
}
