/*
 * Checks the form state, builds a submission request from it and, on success, stores the returned
 * requestId and starts status polling. A submission failure opens the error sheet flagged as a
 * submission error. A form that fails isSubmittable only gets an inline message and cleared
 * loading flags; no error sheet opens.
 */
package app.cities

import android.util.Log
import app.result.Failure
import app.result.Success
import app.ui3.ScreenComposables
import com.bt.barex.feature.list.midarex.MidaRexViewModel
import app.model.SubmitMidaRexRequest
import kotlinx.coroutines.flow.update

suspend fun MidaRexViewModel.submitMidaRexAction() {
    val state = _uiState.value
    if (!state.isSubmittable) {
        _uiState.update {
            it.copy(showLoadingSheet = false, submissionError = "لطفاً تمام فیلدهای الزامی را پر کنید", isLoading = false)
        }
        return
    }

    val normalizedWeight = ScreenComposables.toAsciiDigits(state.weightInKg)
    // The !! assertions hold because isSubmittable already checked all four selections for null.
    // The request is built from the snapshot read above, so edits made after that read are not
    // sent.
    val request = SubmitMidaRexRequest(
        provinceId = state.origin!!.provinceId,
        originCityId = state.origin.id,
        destinationCityId = state.destination!!.id,
        truckTypeId = state.selectedPrivavanType!!.typeId,
        itemId = state.selectedCommodity!!.id,
        weightKg = normalizedWeight.toDouble(),
        hasTrafficTax = state.isTrafficLoad
    )

    when (val result = submitMidaRexUseCase(request)) {
        is Success -> {
            val response = result.value
            Log.d(
                "MidaRex",
                "submitMidaRex -> success" +
                    " | requestId=${response.requestId}" +
                    " | message=${response.message}" +
                    " | statusUrl=${response.statusUrl}"
            )
            // requestId is stored before polling begins, so the state already has it while polling
            // runs.
            _uiState.update { it.copy(lastRequestId = response.requestId) }
            pollMidaRexStatus(response.requestId)
        }
        is Failure -> {
            Log.d(
                "MidaRex",
                "submitMidaRex -> error | message=${mapAppErrorToMessage(result.error)}"
            )
            _uiState.update {
                it.copy(
                    isLoading = false,
                    showLoadingSheet = false,
                    submissionError = mapAppErrorToMessage(result.error),
                    showErrorSheet = true,
                    isSubmitError = true
                )
            }
        }
    }
}
