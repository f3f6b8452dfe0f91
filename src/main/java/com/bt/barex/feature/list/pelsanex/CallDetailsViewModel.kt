/*
 * Loads one cargo's details into a StateFlow of CallDetailsUiState and files violation reports,
 * announcing report outcomes on a one-shot event flow. load skips blank ids, overlapping loads and
 * reloads of the same cargo. It then writes the loading flag, followed by either the cargo or an
 * error, into the state. reportViolation does not depend on the load state and only sends events.
 */
package com.bt.barex.feature.list.pelsanex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.model.CargoReport

import app.pelsanex.ui.CallDetailsUiState

import com.bt.barex.domain.usecase.cargo.GetDriverCargoDetailsUseCase
import com.bt.barex.domain.usecase.cargo.ReportCargoViolationUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import result.BadRequestError

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CallDetailsViewModel @Inject constructor(
    private val getDriverCargoDetails: GetDriverCargoDetailsUseCase,
    private val reportCargoViolationUseCase: ReportCargoViolationUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(CallDetailsUiState())
    val  state = _state.asStateFlow()

    /**
     * One extra buffer slot lets emit return without suspending while a collector is slow; with no
     * collector, the event is lost.
     */
    private val _reportEvents = MutableSharedFlow<ReportEvent>(extraBufferCapacity = 1)
    val reportEvents = _reportEvents.asSharedFlow()

    fun load(cargoId: String?, force: Boolean = false) {
        if (cargoId.isNullOrBlank()) {
            // A blank id replaces the whole state, dropping any cargo already shown.
            _state.value = CallDetailsUiState(error = BadRequestError("شناسه بار یافت نشد"))
            return
        }

        // Example: with cargo "42" already loaded, load("42") does nothing and load("42", force =
        // true) fetches it again; any call made while isLoading is true is ignored.
        if (
            _state.value.isLoading ||
            (!force && _state.value.cargo?.id == cargoId)
        ) {
            return
        }

        viewModelScope.launch {
            _state.value = _state.value.copy(isLoading = true, error = null)
            _state.value = getDriverCargoDetails(cargoId).fold(
                onSuccess = { cargo -> _state.value.copy(isLoading = false, cargo = cargo) },
                onFailure = { e -> _state.value.copy(isLoading = false, error = BadRequestError(e.message.orEmpty())) }
            )
        }
    }

    fun reportViolation(cargoId: String?, reason: CargoReport, description: String?) {
        if (cargoId.isNullOrBlank()) {
            viewModelScope.launch {
                _reportEvents.emit(ReportEvent.CargoNotFound)
            }
            return
        }
        // Reported is emitted only when the use case call succeeds.
        viewModelScope.launch {
            reportCargoViolationUseCase(cargoId, reason, description)
                .onSuccess { _reportEvents.emit(ReportEvent.Reported) }
        }
    }
}
