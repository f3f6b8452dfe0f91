package app.cargo2

import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.CargoAroundMeViewModel
import com.bt.barex.feature.list.HomeAgreedLoadViewModel
import com.bt.barex.feature.list.MyLoadsViewModel
import kotlinx.coroutines.CoroutineScope
import result.Failure
import result.Success

/**
 * The agreed-load card's "loaded" action, as CancelAgreementContinuation is its cancel: only a
 * successful mark updates the other lists, and both outcomes clear the loading flag.
 */
class MarkLoadedContinuation(
    val homeAgreedLoadViewModel: HomeAgreedLoadViewModel,
    val cargoAroundMeViewModel: CargoAroundMeViewModel,
    val myLoadsViewModel: MyLoadsViewModel,
    val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (homeAgreedLoadViewModel.markLoaded()) {
            is Success -> {
                cargoAroundMeViewModel.markLoaded()
                myLoadsViewModel.refresh()
                LoadsScreenHelper.updateBooleanState(loadingState, false)
            }
            is Failure -> LoadsScreenHelper.updateBooleanState(loadingState, false)
        }
    }
}
