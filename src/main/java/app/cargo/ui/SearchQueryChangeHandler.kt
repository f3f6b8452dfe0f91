/*
 * Reacts to each edit of a search field by storing the text and starting a fresh background
 * lookup. The lookup's Job is kept in suggestionJobState so the next edit can cancel it. City
 * fields (kinds 0 and 1) also forward the query to the view model and fill a city suggestion list,
 * while the commodity field (kind 2) narrows the commodity list through the use case. Which
 * nullable fields are read depends on kind, and each constructor fills only the fields its kinds
 * use.
 */
package app.cargo.ui

import androidx.compose.runtime.MutableState
import com.bt.barex.domain.usecase.geography.GetCitiesUseCase
import com.bt.barex.domain.usecase.garrodor.GetRoadCommoditiesUseCase
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.model.City
import app.model.GarroDor
import result.Failure
import result.Success

/**
 * Handles changes to a search query field: kind 0 is the destination city, 1 the origin city, 2 the commodity.
 */
class SearchQueryChangeHandler private constructor(
    private val kind: Int,
    private val queryState: MutableState<String>,
    private val scope: CoroutineScope,
    private val suggestionJobState: MutableState<Job?>,
    private val viewModel: CreateCargoViewModel?,
    private val getCitiesUseCase: GetCitiesUseCase?,
    private val showSuggestionsState: MutableState<Boolean>?,
    private val citiesState: MutableState<List<City>>?,
    private val getRoadCommoditiesUseCase: GetRoadCommoditiesUseCase?,
    private val commoditiesLoadingState: MutableState<Boolean>?,
    private val commoditiesState: MutableState<List<GarroDor>>?,
    private val filteredCommoditiesState: MutableState<List<GarroDor>>?,
) : (String) -> Unit {

    /**
     * This constructor is for the city fields, so kind is expected to be 0 or 1; all commodity
     * fields are left null.
     */
    constructor(
        viewModel: CreateCargoViewModel,
        queryState: MutableState<String>,
        scope: CoroutineScope,
        suggestionJobState: MutableState<Job?>,
        getCitiesUseCase: GetCitiesUseCase,
        showSuggestionsState: MutableState<Boolean>,
        citiesState: MutableState<List<City>>,
        kind: Int,
    ) : this(kind, queryState, scope, suggestionJobState, viewModel, getCitiesUseCase, showSuggestionsState, citiesState, null, null, null, null)

    constructor(
        queryState: MutableState<String>,
        scope: CoroutineScope,
        suggestionJobState: MutableState<Job?>,
        commoditiesState: MutableState<List<GarroDor>>,
        filteredCommoditiesState: MutableState<List<GarroDor>>,
        getRoadCommoditiesUseCase: GetRoadCommoditiesUseCase,
        commoditiesLoadingState: MutableState<Boolean>,
    ) : this(2, queryState, scope, suggestionJobState, null, null, null, null, getRoadCommoditiesUseCase, commoditiesLoadingState, commoditiesState, filteredCommoditiesState)

    override fun invoke(newValue: String) {
        queryState.value = newValue
        when (kind) {
            0 -> viewModel!!.updateDestinationSearchQuery(newValue)
            1 -> viewModel!!.updateOriginSearchQuery(newValue)
        }
        // Cancelling the previous lookup first keeps an older, slower response from overwriting
        // results for the newer text.
        suggestionJobState.value?.cancel(null)
        if (kind == 2) {
            val all = commoditiesState!!
            val filtered = filteredCommoditiesState!!
            // Below two characters, for example "a" or empty text, no request is sent and the full
            // list is shown again.
            if (newValue.isEmpty()) {
                filtered.value = all.value
                commoditiesLoadingState!!.value = false
            } else if (newValue.length < 2) {
                filtered.value = all.value
                commoditiesLoadingState!!.value = false
            } else {
                val useCase = getRoadCommoditiesUseCase!!
                val loading = commoditiesLoadingState!!
                // The new Job replaces the cancelled one, and loading is true only while the
                // request runs. On failure the full list is restored rather than keeping a stale
                // filter.
                suggestionJobState.value = scope.launch {
                    loading.value = true
                    when (val result = useCase.getRoadCommodities(page = 1, size = 100, query = newValue)) {
                        is Success<*> -> filtered.value = result.value as List<GarroDor>
                        is Failure<*> -> filtered.value = all.value
                    }
                    loading.value = false
                }
            }
            return
        }
        val useCase = getCitiesUseCase!!
        val showSuggestions = showSuggestionsState!!
        val cities = citiesState!!
        // Empty city text loads default cities with an empty query and shows them. A single
        // character hides suggestions without sending a request, and two or more characters query
        // with the text.
        if (newValue.isEmpty()) {
            suggestionJobState.value = scope.launch {
                when (val result = useCase.fetchDefaultCities("")) {
                    is Success -> {
                        cities.value = result.value
                        showSuggestions.value = true
                    }
                    is Failure -> showSuggestions.value = false
                }
            }
        } else if (newValue.length == 1) {
            showSuggestions.value = false
        } else {
            // A failed lookup hides the suggestions but leaves the previous cities value in place.
            suggestionJobState.value = scope.launch {
                when (val result = useCase.fetchDefaultCities(newValue)) {
                    is Success -> {
                        cities.value = result.value
                        showSuggestions.value = true
                    }
                    is Failure -> showSuggestions.value = false
                }
            }
        }
    }
}
