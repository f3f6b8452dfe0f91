/*
 * Keeps names containing the query, ignoring case, after a 500 ms delay. A query shorter than two
 * characters, such as "a", leaves filteredState unchanged.
 */
package app.cities

import androidx.compose.runtime.MutableState
import app.model.TruckTypeInfo
import kotlinx.coroutines.delay

suspend fun SearchFilterTask(query: String, commodities: List<TruckTypeInfo>, filteredState: MutableState<List<TruckTypeInfo>>) {
    delay(500)
    if (query.length >= 2) {
        val filtered = ArrayList<TruckTypeInfo>()
        for (c in commodities) {
            if (c.name.contains(query, ignoreCase = true)) filtered.add(c)
        }
        filteredState.value = filtered
    }
}
