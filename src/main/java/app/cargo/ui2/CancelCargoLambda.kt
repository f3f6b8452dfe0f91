/*
 * Runs one cargo cancellation as a suspending block: it calls the view model's cancel use case,
 * marks the id as locally removed only on success, clears the in-progress marker, then reports the
 * outcome.
 */
package app.cargo.ui2

import android.util.Log
import app.domain.result.OperationSuccess
import com.bt.barex.feature.list.myloads.MyLoadsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class CancelCargoLambda(
    private val viewModel: MyLoadsViewModel,
    private val cargoId: String,
    private val onResult: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val result = viewModel.cancelCargoUseCase(cargoId)
        val success = result is OperationSuccess

        Log.d("MyLoadsViewModel", "cancelCargo result: success=$success, result=$result")

        if (success) {
            viewModel._locallyRemovedCargoIds.update { current -> current + cargoId }
        }

        // This is cleared on both outcomes and before onResult, so the callback already sees no
        // cancellation in progress.
        viewModel._cancellingId.value = null
        onResult(success)
    }
}
