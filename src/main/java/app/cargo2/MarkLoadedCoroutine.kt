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
    // loadingState clears on both outcomes; the other two view models are touched only after a
    // Success, and an exception leaves it set.
    when(result) {
        is Failure -> loadingState.value = false
        is Success -> { aroundMeViewModel.markLoaded(); myLoadsViewModel.refresh(); loadingState.value = false }
    }
}
