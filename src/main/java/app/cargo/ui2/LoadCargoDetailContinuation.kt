/*
 * Loads one cargo detail: it publishes LoadingState, runs GetCargoDetailContinuation on the
 * repository's dispatcher, then sets SuccessResult on Success or UiResult with the exception text
 * on Failure.
 */
package app.cargo.ui2

import d4.GetCargoDetailContinuation
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.feature.list.myloads.MyCargoDetailViewModel
import kotlinx.coroutines.withContext
import result.Failure
import result.Success

/**
 * Load cargo detail by ID
 */
suspend fun MyCargoDetailViewModel.loadCargoDetail(cargoId: String) {
    _uiState.value = LoadingState
    // The cast throws ClassCastException if the use case holds any other repository type.
    val repository = getMyCargoDetailsUseCase.repository as CargosRepositoryImpl
    when (val result = withContext(repository.dispatcher, GetCargoDetailContinuation(null, repository, cargoId))) {
        is Success -> _uiState.value = SuccessResult(result.data)
        is Failure -> _uiState.value = UiResult(result.exception.toString())
    }
}
