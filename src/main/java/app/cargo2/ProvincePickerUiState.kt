/*
 * Holds the province list, the city search query and results, both loading flags, and an error.
 */
package app.cargo2

import app.model.City
import app.model.Province

data class ProvincePickerUiState(
    val provinces: List<Province>,
    val isLoadingProvinces: Boolean,
    val query: String,
    val cityResults: List<City>,
    val isSearchingCities: Boolean,
    val error: Throwable?
)
