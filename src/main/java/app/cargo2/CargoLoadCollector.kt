package app.cargo2

import app.shared.ItemClickHandler
import androidx.compose.foundation.lazy.LazyListState

/**
 * Collects a snapshot flow over the list state and hands each emission to [LoadsEmissionHandler].
 */
class CargoLoadCollector(
    val listBuilder: LazyListState,
    val cargos: List<*>,
    val isFirstLoad: Boolean,
    val isSearching: Boolean,
    val onLoaded: () -> Unit,
) {
    /**
     * Suspends until the flow completes or the caller is cancelled. One LoadsEmissionHandler
     * receives every emission.
     */
    suspend fun collect() {
        d0.b_2.A(ItemClickHandler(listBuilder, 11, cargos)).collect(
            LoadsEmissionHandler(isFirstLoad, isSearching, cargos, onLoaded),
        )
    }
}
