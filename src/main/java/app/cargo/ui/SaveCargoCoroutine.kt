/*
 * Saves the view model's cargo draft by creating or updating it according to the current mode.
 * Progress is published as UI state: CargoInfo first, then either MidaRexRequest carrying the
 * cargo id on success or ErrorResult with a message.
 */
package app.cargo.ui

import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import outcome.AuthError
import outcome.BadRequestError
import outcome.Failure
import outcome.HttpError
import outcome.Result
import outcome.Success

class SaveCargoCoroutine(
    private val viewModel: CreateCargoViewModel
) {
    suspend fun run() {
        viewModel._uiState.value = CargoInfo
        when (viewModel._mode.value) {
            CreateCargoMode.CREATE -> {
                val useCase = viewModel.createCargoUseCase
                val draft = viewModel._draft.value
                handleResult(useCase.repository.create(draft))
            }
            CreateCargoMode.EDIT -> {
                val cargoId = viewModel._cargoId.value
                // Editing needs a cargo id; without one, no repository call is made and a fixed
                // error message is published.
                if (cargoId == null) {
                    viewModel._uiState.value = ErrorResult(message = "شناسه بار یافت نشد")
                    return
                }
                val useCase = viewModel.updateCargoUseCase
                val draft = viewModel._draft.value
                // The update result is reduced to the updated cargo's id, so both modes can share
                // handleResult, which expects a String on success.
                val result = when (val updated = useCase.repository.update(draft, cargoId)) {
                    is Success -> Success(updated.value.id)
                    is Failure -> Failure(updated.value)
                }
                handleResult(result)
            }
        }
    }

    private fun handleResult(result: Result<String, *>) {
        when (result) {
            is Success -> {
                viewModel._uiState.value = MidaRexRequest(cargoId = result.value)
            }
            is Failure -> {
                val error = result.value
                // Error messages from the error object are used first. HttpError and AuthError
                // fall back to fixed texts when theirs is null, and any other error gets a text
                // chosen by re-reading _mode at this point.
                val message = when (error) {
                    is BadRequestError -> error.message
                    is HttpError -> error.message ?: "خطای شبکه"
                    is AuthError -> error.message ?: "خطای احراز هویت"
                    else -> if (viewModel._mode.value == CreateCargoMode.EDIT) "خطا در ویرایش بار" else "خطا در ثبت بار"
                }
                viewModel._uiState.value = ErrorResult(message = message)
            }
        }
    }
}
