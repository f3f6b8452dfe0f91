/*
 * Loads an existing cargo so it can be edited, and drives the view model's UI state through the
 * fetch. `load` first publishes `Loading`. It then runs a `CargoForEditRequest` on the
 * repository's dispatcher. On success it stores the draft with a normalized contact phone and
 * switches to `Commodity`. On failure it turns the error type into a message and publishes
 * `ErrorResult`.
 */
package app.cargo.ui

import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.feature.list.createcargo.CreateCargoViewModel
import kotlinx.coroutines.withContext
import model.CargoDraft
import network.AuthError
import network.BadRequestError
import network.Failure
import network.HttpError
import network.NetworkResult
import network.Success
import network.UnknownError
import remote.CargoForEditRequest

class CargoForEditLoader(
    private val viewModel: CreateCargoViewModel,
    private val cargoId: String,
) {
    suspend fun load() {
        // Set before the suspend call, so the UI stays in `Loading` for the whole fetch, replacing
        // whatever state was there.
        viewModel._uiState.value = Loading
        // The use case delegates to the repository, which fetches on its own dispatcher
        val repository = viewModel.getCargoForEditUseCase.repository as CargosRepositoryImpl
        // The request object is the `withContext` block, so `load` suspends until it finishes. Its
        // result must be a `NetworkResult`, and the repository must be a `CargosRepositoryImpl`,
        // or the casts throw.
        val result = withContext(
            repository.dispatcher,
            CargoForEditRequest(null, repository, cargoId)
        ) as NetworkResult<*>
        when (result) {
            is Success -> {
                (result.value as CargoDraft).let { cargo ->
                    viewModel._draft.value = cargo.copy(
                        contactPhone = viewModel.normalizeContactPhone(cargo.contactPhone),
                    )
                    // Set only after the draft is stored, so observers of `Commodity` find the
                    // draft already filled.
                    viewModel._uiState.value = Commodity
                }
            }

            is Failure -> {
                val error = result.error
                // `BadRequestError` passes its message through as is. `HttpError` and `AuthError`
                // fall back to fixed text only when their message is null. `UnknownError` always
                // uses fixed text.
                val msg =
                    when (error) {
                        is BadRequestError -> error.message
                        is HttpError -> error.message ?: "\u062e\u0637\u0627\u06cc \u0634\u0628\u06a9\u0647"
                        is AuthError -> error.message ?: "\u062e\u0637\u0627\u06cc \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a"
                        is UnknownError -> "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0627\u0631"
                    }
                viewModel._uiState.value = ErrorResult(msg)
            }
        }
    }
}
