/*
 * Polls the inquiry status for one requestId, waiting each entry of pollingIntervals before its
 * request. Each successful response is written into midaRexResult so the UI can follow progress.
 * Polling stops early once a response reports isFinished, and it also stops after the final
 * interval. A failed request ends polling at once with the error sheet. After the loop, the last
 * response chooses between the result sheet and the error sheet, and both paths clear the loading
 * flags. isSubmitError is set false here to tell a polling error apart from a submission error.
 */
package app.cities

import android.util.Log
import app.model.MidaRexStatusResponse
import app.result.Failure
import app.result.Success
import com.bt.barex.feature.list.midarex.MidaRexViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun MidaRexViewModel.pollMidaRexStatusAction(requestId: String) {
    var lastResult: MidaRexStatusResponse? = null

    // The delay comes before each request, so even the first call waits for the first interval.
    for ((index, delayMs) in pollingIntervals.withIndex()) {
        delay(delayMs)
        when (val result = getMidaRexStatusUseCase(requestId)) {
            is Success -> {
                val statusResponse = result.value
                lastResult = statusResponse
                Log.d(
                    "MidaRex",
                    "GET api/v1/price-inquiries/{requestId}/status -> success | requestId=$requestId" +
                        " | status=${statusResponse.status}" +
                        " | isFinished=${statusResponse.isFinished}" +
                        " | isSuccess=${statusResponse.isSuccess}" +
                        " | distance=${statusResponse.distance}" +
                        " | price=${statusResponse.price}" +
                        " | priceFormatted=${statusResponse.priceFormatted}" +
                        " | message=${statusResponse.message}" +
                        " | errorCode=${statusResponse.errorCode}" +
                        " | retryCount=${statusResponse.retryCount}"
                )
                _uiState.update { it.copy(midaRexResult = statusResponse) }
                val isLastInterval = index == pollingIntervals.lastIndex
                if (statusResponse.isFinished || isLastInterval) {
                    break
                }
            }
            is Failure -> {
                Log.d(
                    "MidaRex",
                    "GET api/v1/price-inquiries/{requestId}/status -> error" +
                        " | requestId=$requestId" +
                        " | message=${mapAppErrorToMessage(result.error)}"
                )
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        showLoadingSheet = false,
                        showErrorSheet = true,
                        isSubmitError = false
                    )
                }
                // Returning rather than breaking keeps the final-result handling below from
                // overwriting this error state.
                return
            }
        }
    }

    // Only isSuccess is checked here, not isFinished, so if the last interval's response is
    // unfinished but reports isSuccess, the result sheet still opens.
    lastResult?.let { statusResponse ->
        _uiState.update {
            if (statusResponse.isSuccess) {
                it.copy(
                    isLoading = false,
                    showLoadingSheet = false,
                    showResultSheet = true,
                    midaRexResult = statusResponse
                )
            } else {
                it.copy(
                    isLoading = false,
                    showLoadingSheet = false,
                    showErrorSheet = true,
                    isSubmitError = false
                )
            }
        }
    } ?: _uiState.update {
        // Failures return early, so lastResult is null only when no request ran at all, which
        // means pollingIntervals was empty.
        it.copy(
            isLoading = false,
            showLoadingSheet = false,
            showErrorSheet = true,
            isSubmitError = false
        )
    }
}
