/*
 * Cancels the agreed load through the home view model; only on Success does it also cancel in the
 * around-me model and refresh my loads, and either result clears loadingState. Being a suspend
 * function of CoroutineScope, it is launched by callers, and invoke does not use the scope.
 */
package app.cargo2

import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.CargoAroundMeViewModel
import com.bt.barex.feature.list.HomeAgreedLoadViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import kotlinx.coroutines.CoroutineScope
import result.Failure
import result.Success

class CancelAgreementContinuation(
    val homeAgreedLoadViewModel: HomeAgreedLoadViewModel,
    val cargoAroundMeViewModel: CargoAroundMeViewModel,
    val myLoadsViewModel: MyLoadsViewModel,
    val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (homeAgreedLoadViewModel.cancelAgreement()) {
            is Success -> {
                cargoAroundMeViewModel.cancelAgreement()
                myLoadsViewModel.refresh()
                // On success the loading flag drops only after both follow-up calls return.
                loadingState.value = false
            }
            is Failure -> loadingState.value = false
        }
    }
}
