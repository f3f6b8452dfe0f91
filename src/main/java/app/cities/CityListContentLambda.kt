/*
 * Builds the lazy list content for a city picker. On each invocation it reads the current city
 * list and query from Compose state, then emits either a single empty-state item or one row per
 * city. Every row is delegated to CityItemContentLambda with the same caseIndex, which also picks
 * the numbers passed to EmptyStateContent and ListItemGetter.
 */
package app.cities

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.cargo.ui.EmptyStateContent
import app.cargo.ui.ListItemGetter
import app.model.City

/**
 * Content of the city list.
 *
 * Renders an empty-state item when [citiesState] is empty and a search
 * query has been entered, or one [CityItemContentLambda] row per city otherwise.
 */
internal class CityListContentLambda(
    private val citiesState: MutableState<List<City>>,
    private val queryState: MutableState<String>,
    private val highlightColor: Color,
    private val onCityClick: () -> Unit,
    private val textColor: Color,
    private val selectedState: MutableState<SelectedCity?>,
    private val caseIndex: Int,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyScope: LazyListScope) {
        val cities =
            citiesState.value
        // An empty list with an empty query still takes the else branch and emits zero items, so
        // the empty-state content appears only once a query has been typed.
        if (cities.isEmpty() && queryState.value.isNotEmpty()) {
            lazyScope.item {
                EmptyStateContent(
                    contentColor = highlightColor,
                    index = if (caseIndex == 0) 22 else 23,
                )
            }
        } else {
            // No keys are supplied, so rows are identified by position, and ListItemGetter
            // supplies the content type for each index.
            lazyScope.items(
                count = cities.size,
                key = null,
                contentType =
                    ListItemGetter(
                        cities,
                        if (caseIndex == 0) 13 else 14,
                    ),
            ) { index ->
                CityItemContentLambda(
                    cities = cities,
                    onClick = onCityClick,
                    textColor = textColor,
                    selectedColor = highlightColor,
                    selectedCodes = selectedState,
                    caseIndex = caseIndex,
                    index = index,
                )
            }
        }
    }
}
