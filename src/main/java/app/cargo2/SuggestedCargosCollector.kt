/*
 * Turns reads of the list state into a snapshot flow and passes each emitted value to an adapter
 * bound to the suggested cargos view model and cargo state; collecting suspends until the
 * coroutine is cancelled.
 */
package app.cargo2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import app.common.SuggestedCargoState
import app.common.SuggestedCargosCollectorAdapter
import com.bt.barex.feature.list.SuggestedCargosViewModel

class SuggestedCargosCollector(
    private val repository: LazyListState,
    private val viewModel: SuggestedCargosViewModel,
    private val cargoState: MutableState<Any?>
) {

    suspend operator fun invoke() {
        snapshotFlow(SuggestedCargoState(repository, 7)).collect(
            SuggestedCargosCollectorAdapter(viewModel, 13, cargoState)
        )
    }
}
