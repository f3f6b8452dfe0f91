/*
 * Keeps the province list and a city search in one StateFlow of ProvincePickerUiState for a picker
 * screen. Provinces load on init and on refreshProvinces. Queries shorter than two trimmed
 * characters clear city results, and longer ones start a search that replaces any running one.
 * After provinces reload, the current query is searched again so city results stay in step.
 */
package com.bt.barex.feature.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.Result
import result.Success
import result.Failure
import result.UnknownError
import cargo2.GeographyRepository
import app.cargo2.ProvincePickerUiState

@HiltViewModel
class ProvincePickerViewModel @Inject constructor(
    private val repository: GeographyRepository
) : ViewModel() {

    /**
     * isLoadingProvinces starts true because init begins loading provinces immediately.
     */
    private val _uiState = MutableStateFlow(
        ProvincePickerUiState(
            provinces = emptyList(),
            isLoadingProvinces = true,
            query = "",
            cityResults = emptyList(),
            isSearchingCities = false,
            error = null
        )
    )
    val uiState: StateFlow<ProvincePickerUiState> = _uiState
    /**
     * References only the latest search; a new query, a too-short query or clearQuery cancels it.
     */
    private var searchJob: Job? = null

    init {
        refreshProvinces()
    }

    fun onQueryChanged(query: String) {
        // The raw text is stored untrimmed so the field shows what was typed, while the search
        // below uses the trimmed form.
        _uiState.update { it.copy(query = query) }
        val q = query.trim()
        // Example: "  a " trims to "a", length 1, so results are cleared and nothing is searched;
        // "ab" starts a search.
        if (q.length < MIN_QUERY_LENGTH) {
            searchJob?.cancel()
            _uiState.update { it.copy(isSearchingCities = false, cityResults = emptyList()) }
            return
        }

        // Cancel previous search
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            _uiState.update { it.copy(isSearchingCities = true) }
            // runCatching would also catch the CancellationException of a superseded search;
            // rethrowing it ends that job without writing a Failure over the newer search's state.
            val result = runCatching { repository.searchCities(q) }
                .onFailure { if (it is CancellationException) throw it }
                .fold({ Success(it) }, { Failure(UnknownError(it)) })
            // A failed search hides the spinner and clears the previous cityResults.
            _uiState.update { st ->
                when (result) {
                    is Success -> st.copy(
                        isSearchingCities = false,
                        cityResults = result.value
                    )
                    is Failure -> st.copy(
                        isSearchingCities = false,
                        cityResults = emptyList()
                    )
                }
            }
        }
    }

    fun clearQuery() {
        searchJob?.cancel()
        _uiState.update { it.copy(query = "", cityResults = emptyList(), isSearchingCities = false) }
    }

    fun refreshProvinces() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingProvinces = true, error = null) }

            // Exceptions are wrapped as Failure(UnknownError) so the Failure branch can read the
            // cause back.
            when (val result = runCatching { repository.getProvinces() }.fold({ Success(it) }, { Failure(UnknownError(it)) })) {
                is Success -> {
                    _uiState.update { st ->
                        st.copy(
                            isLoadingProvinces = false,
                            provinces = result.value
                        )
                    }
                    // If query exists and >= 2 chars, keep cities in sync
                    val q = _uiState.value.query.trim()
                    // Re-entering onQueryChanged also stores the trimmed query, so "ab " becomes
                    // "ab" in the state.
                    if (q.length >= MIN_QUERY_LENGTH) onQueryChanged(q)
                }
                is Failure -> {
                    // A failure keeps the old province list and records the cause in error.
                    _uiState.update { st ->
                        st.copy(
                            isLoadingProvinces = false,
                            error = (result.error as UnknownError).cause,
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val MIN_QUERY_LENGTH = 2
    }
}
