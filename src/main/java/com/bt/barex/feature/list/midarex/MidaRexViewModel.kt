/*
 * Drives a form that collects origin, destination, vehicle type, commodity, weight and a
 * traffic-load flag, submits it, and then polls for the outcome. All screen state lives in one
 * immutable MidaRexUiState held in a StateFlow, and each UI action replaces it through update with
 * a copy. A submit returns a request id, which is stored and passed to a timed polling loop that
 * ends on a finished result, a failure or the last interval. Retry chooses between resubmitting
 * and re-polling based on the isSubmitError flag, which only a failed submit sets.
 */
package com.bt.barex.feature.list.midarex

import app.cities.MidaRexCitySelection
import app.cities.MidaRexCommoditySelection
import app.cities.MidaRexUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.util.Log
import com.bt.barex.domain.usecase.privavan.GetPrivavanTypesUseCase
import com.bt.barex.domain.usecase.midarex.GetMidaRexStatusUseCase
import com.bt.barex.domain.usecase.midarex.SubmitMidaRexUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.AuthError
import result.BadRequestError
import result.HttpError
import result.UnknownError
import result.ApiError
import result.NetworkError
import result.UnknownDataError
import app.model.SubmitMidaRexRequest
import app.model.TruckTypeInfo
import app.ui3.ScreenComposables

@HiltViewModel
class MidaRexViewModel @Inject constructor(
    private val submitMidaRexUseCase: SubmitMidaRexUseCase,
    private val getMidaRexStatusUseCase: GetMidaRexStatusUseCase,
    private val getPrivavanTypesUseCase: GetPrivavanTypesUseCase
) : ViewModel() {

    /**
     * Starts with nothing selected, an empty weight string and every sheet hidden; the vehicle
     * type list fills in asynchronously from init.
     */
    private val _uiState = MutableStateFlow(
        MidaRexUiState(
            origin = null,
            destination = null,
            selectedPrivavanType = null,
            selectedCommodity = null,
            weightInKg = "",
            isTrafficLoad = false,
            isLoading = false,
            submissionError = null,
            midaRexResult = null,
            showResultSheet = false,
            showLoadingSheet = false,
            showPrivavanTypeSheet = false,
            showCommoditySheet = false,
            showOriginSheet = false,
            showDestinationSheet = false,
            allPrivavanTypes = emptyList(),
            privavanSearchQuery = "",
            lastRequestId = null,
            showErrorSheet = false,
            isSubmitError = false
        )
    )
    val uiState: StateFlow<MidaRexUiState> = _uiState.asStateFlow()

    // Delays between successive status checks, in milliseconds
    val pollingIntervals = listOf(3000L, 5000L, 10000L, 20000L, 30000L)

    private companion object {
        const val LOG_TAG = "MidaRex"
    }

    init {
        loadPrivavanTypes()
    }

    /**
     * Only a successful result updates allPrivavanTypes; on failure the list stays as it was.
     */
    private fun loadPrivavanTypes() {
        viewModelScope.launch {
            getPrivavanTypesUseCase()
                .onSuccess { privavanTypes -> _uiState.update { it.copy(allPrivavanTypes = privavanTypes) } }
        }
    }

    /**
     * Picking a value also closes its sheet in the same update, so the UI never shows a selected
     * value with its picker still open; the origin, destination and commodity setters follow the
     * same pattern.
     */
    fun updateSelectedPrivavanType(privavanType: TruckTypeInfo) {
        _uiState.update { it.copy(selectedPrivavanType = privavanType, showPrivavanTypeSheet = false) }
    }

    fun showPrivavanTypeSelection() {
        _uiState.update { it.copy(showPrivavanTypeSheet = true) }
    }

    fun dismissPrivavanTypeSelection() {
        _uiState.update { it.copy(showPrivavanTypeSheet = false) }
    }

    fun updatePrivavanSearchQuery(query: String) {
        _uiState.update { it.copy(privavanSearchQuery = query) }
    }

    fun updateOrigin(city: MidaRexCitySelection) {
        _uiState.update { it.copy(origin = city, showOriginSheet = false) }
    }

    fun updateDestination(city: MidaRexCitySelection) {
        _uiState.update { it.copy(destination = city, showDestinationSheet = false) }
    }

    fun updateSelectedCommodity(commodity: MidaRexCommoditySelection) {
        _uiState.update { it.copy(selectedCommodity = commodity, showCommoditySheet = false) }
    }

    /**
     * Characters other than digits and dots are stripped before validation, so "4a5" is stored as
     * "45". Input that breaks a rule is ignored rather than trimmed, and the previous valid value
     * stays in state.
     */
    fun updateWeightInKg(weight: String) {
        val englishWeight = ScreenComposables.toAsciiDigits(weight).filter { it.isDigit() || it == '.' }
        // A second dot makes the whole edit invalid, for example "1.2.3".
        if (englishWeight.count { it == '.' } > 1) return

        val parts = englishWeight.split(".")
        val integerPart = parts.getOrNull(0) ?: ""
        val fractionPart = parts.getOrNull(1)

        // At most two digits before and two digits after the decimal point
        if (integerPart.length > 2) return
        // "12.34" is accepted, while "123" and "1.234" are both rejected, so at most 99.99 can be
        // entered.
        if (fractionPart != null && fractionPart.length > 2) return

        _uiState.update { it.copy(weightInKg = englishWeight) }
    }

    fun updateIsTrafficLoad(isTrafficLoad: Boolean) {
        _uiState.update { it.copy(isTrafficLoad = isTrafficLoad) }
    }

    fun showOriginSelection() {
        _uiState.update { it.copy(showOriginSheet = true) }
    }

    fun dismissOriginSelection() {
        _uiState.update { it.copy(showOriginSheet = false) }
    }

    fun showDestinationSelection() {
        _uiState.update { it.copy(showDestinationSheet = true) }
    }

    fun dismissDestinationSelection() {
        _uiState.update { it.copy(showDestinationSheet = false) }
    }

    fun showCommoditySelection() {
        _uiState.update { it.copy(showCommoditySheet = true) }
    }

    fun dismissCommoditySelection() {
        _uiState.update { it.copy(showCommoditySheet = false) }
    }

    /**
     * The loading sheet is shown before validation runs, so a form that cannot be submitted
     * briefly flips into loading and then back out with a fixed message.
     */
    fun submitMidaRex() {
        _uiState.update { it.copy(isLoading = true, submissionError = null, showLoadingSheet = true) }
        viewModelScope.launch {
            val state = _uiState.value
            // On this path only submissionError is set; showErrorSheet stays false.
            if (!state.isSubmittable) {
                _uiState.update {
                    it.copy(showLoadingSheet = false, submissionError = "لطفاً تمام فیلدهای الزامی را پر کنید", isLoading = false)
                }
                return@launch
            }
            // The !! assertions throw if any of these selections is null at this point. Only the
            // origin's province id is sent; the destination contributes just its city id.
            submitMidaRexUseCase(SubmitMidaRexRequest(
                state.origin!!.provinceId, state.origin.cityId,
                state.destination!!.cityId,
                state.selectedPrivavanType!!.typeId,
                state.selectedCommodity!!.id,
                ScreenComposables.toAsciiDigits(state.weightInKg).toDouble(),
                state.isTrafficLoad
            ))
                .onSuccess { response -> val requestId = response.requestId
                    // Stored so that retryStatusCheck can poll again without resubmitting.
                    _uiState.update { it.copy(lastRequestId = requestId) }
                    pollMidaRexStatus(requestId)
                }
                .onFailure { error ->
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            showLoadingSheet = false,
                            submissionError = mapAppErrorToMessage(error),
                            showErrorSheet = true,
                            isSubmitError = true
                        )
                    }
                }
        }
    }

    /**
     * Waits before each check, so the first check comes 3 s after submit, and the loop gives up
     * after 3+5+10+20+30 = 68 s in total. A successful but unfinished result lets the loop
     * continue to the next interval.
     */
    private fun pollMidaRexStatus(requestId: String) {
        viewModelScope.launch {
            for (interval in pollingIntervals) {
                delay(interval)
                // The flag carries the outcome out of the callbacks so the loop can stop after
                // them.
                var finished = false
                getMidaRexStatusUseCase(requestId)
                    .onSuccess { result ->
                        if (result.isFinished) {
                            finished = true
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    showLoadingSheet = false,
                                    midaRexResult = result,
                                    showResultSheet = true
                                )
                            }
                        }
                    }
                    .onFailure { error ->
                        finished = true
                        // isSubmitError is left untouched here, so a later retry polls the stored
                        // request id again instead of resubmitting.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                showLoadingSheet = false,
                                submissionError = mapAppErrorToMessage(error),
                                showErrorSheet = true
                            )
                        }
                    }
                if (finished) return@launch
            }
            // Reached only when every interval passed without a finished result or a failure.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    showLoadingSheet = false,
                    submissionError = "پاسخ استعلام آماده نشد، لطفاً دوباره تلاش کنید",
                    showErrorSheet = true
                )
            }
        }
    }

    /**
     * Prefers the error's own message, or the message of its cause, and falls back to a fixed text
     * when that is null.
     */
    private fun mapAppErrorToMessage(error: ApiError): String = when (error) {
        is BadRequestError -> error.message
        is HttpError -> error.message ?: "خطای شبکه"
        is AuthError -> error.message ?: "خطای احراز هویت"
        is UnknownError -> error.cause?.message ?: "خطای ناشناخته"
        is NetworkError -> error.cause.message ?: "خطای شبکه"
        is UnknownDataError -> error.cause?.message ?: "خطای ناشناخته"
        is ApiError.ForbiddenError -> error.message ?: "خطای احراز هویت"
        is ApiError.NotFoundError -> error.message
    }

    /**
     * Clears the result as well as the sheet, so an old result does not persist into the next
     * submit.
     */
    fun dismissResultSheet() {
        _uiState.update { it.copy(showResultSheet = false, midaRexResult = null, submissionError = null) }
    }

    /**
     * Resetting isSubmitError makes the next retry default to re-polling.
     */
    fun dismissErrorSheet() {
        _uiState.update { it.copy(showErrorSheet = false, submissionError = null, isSubmitError = false) }
    }

    /**
     * Serves as the single retry action for both kinds of error sheet.
     */
    fun retryStatusCheck() {
        val current = _uiState.value
        if (current.isSubmitError) {
            Log.d(LOG_TAG, "retryStatusCheck -> isSubmitError=true, retrying submit")
            _uiState.update { it.copy(showErrorSheet = false) }
            submitMidaRex()
        } else {
            val requestIdToRetry = current.lastRequestId
            // Without a stored id there is nothing to poll, so the call does nothing and only
            // logs.
            if (requestIdToRetry.isNullOrEmpty()) {
                Log.d(LOG_TAG, "retryStatusCheck -> no requestId available, cannot retry")
                return
            }
            Log.d(LOG_TAG, "retryStatusCheck -> retrying status with requestId=$requestIdToRetry")
            // Puts the screen back into loading before polling starts again, the same way
            // submitMidaRex does.
            _uiState.update { it.copy(isLoading = true, showErrorSheet = false, showResultSheet = false, showLoadingSheet = true) }
            pollMidaRexStatus(requestIdToRetry)
        }
    }
}
