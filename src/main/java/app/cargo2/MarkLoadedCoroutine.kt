/*
 * Runs the mark-loaded action against HomePageViewModel. Only on Success does it also call
 * markLoaded on the around-me model and refresh my loads. Failure and Success both clear
 * loadingState. MarkLoadedCoroutine wraps the function as a suspend lambda on a CoroutineScope.
 */
package app.cargo2

import result.Success
import result.Failure
import androidx.compose.runtime.MutableState
import com.bt.barex.feature.list.CargoAroundMeViewModel
import com.bt.barex.feature.list.HomePageViewModel
import com.bt.barex.feature.list.MyLoadsViewModel

suspend fun markLoadedCoroutine(
    viewModel: HomePageViewModel,
    aroundMeViewModel: CargoAroundMeViewModel,
    myLoadsViewModel: MyLoadsViewModel,
    loadingState: MutableState<Boolean>
): Unit { val result = viewModel.markLoaded();
    when(result) {
        is Failure -> loadingState.value = false
        is Success -> { aroundMeViewModel.markLoaded(); myLoadsViewModel.refresh(); loadingState.value = false }
    }
}

/** The coroutine that HomeListRefreshAction (kind 0) launches: markLoadedCoroutine as a lambda class Java can create (the completion argument is the compiled lambda's, always null here). */
class MarkLoadedCoroutine(
    val viewModel: HomePageViewModel,
    val aroundMeViewModel: CargoAroundMeViewModel,
    val myLoadsViewModel: MyLoadsViewModel,
    val loadingState: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. The four stored values are passed through unchanged.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        markLoadedCoroutine(viewModel, aroundMeViewModel, myLoadsViewModel, loadingState)
}
