package app.cargo2

import result.Failure
import result.Success
import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.CargoAroundMeViewModel
import com.bt.barex.feature.list.HomePageViewModel
import com.bt.barex.feature.list.MyLoadsViewModel

suspend fun cancelAgreementCoroutine(
    viewModel: HomePageViewModel,
    aroundMeViewModel: CargoAroundMeViewModel,
    myLoadsViewModel: MyLoadsViewModel,
    loadingState: MutableState<Boolean>
): Unit { val result = viewModel.cancelAgreement();
    // Only a Success updates aroundMeViewModel and refreshes myLoadsViewModel; loadingState
    // returns to false on either branch, but not if cancelAgreement throws.
    when(result) {
        is Failure -> loadingState.value = false
        is Success -> { aroundMeViewModel.cancelAgreement(); myLoadsViewModel.refresh(); loadingState.value = false }
    }
}

/** The coroutine that HomeListRefreshAction (any kind but 0) launches: cancelAgreementCoroutine as a lambda class Java can create (the completion argument is the compiled lambda's, always null here). */
class CancelAgreementCoroutine(
    val viewModel: HomePageViewModel,
    val aroundMeViewModel: CargoAroundMeViewModel,
    val myLoadsViewModel: MyLoadsViewModel,
    val loadingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        cancelAgreementCoroutine(viewModel, aroundMeViewModel, myLoadsViewModel, loadingState)
}
