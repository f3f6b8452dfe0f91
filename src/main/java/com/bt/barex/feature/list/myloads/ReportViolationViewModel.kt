/*
 * Sends a report about a driver contact and exposes the outcome both as state and as one-off
 * events. submitReport ignores calls while Loading, then sets Loading and calls the repository.
 * Success sets Success and emits a Success event. Known ApiError kinds each map to their own
 * Failure state. Any other result sets Failure.Unknown and emits ShowError with a fixed message.
 */
package com.bt.barex.feature.list.myloads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import uistate.ReportViolationUiState
import cargo2.ShipperCargoReportsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import result.ApiError
import result.Failure
import result.Success

@HiltViewModel
class ReportViolationViewModel @Inject constructor(
    private val shipperCargoReportsRepository: ShipperCargoReportsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<ReportViolationUiState>(ReportViolationUiState.Idle)
    val uiState = _uiState.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while nothing collects is lost. With a
     * collector, emit suspends until the collector receives the event.
     */
    private val _events = MutableSharedFlow<ReportViolationEvent>()
    val events = _events.asSharedFlow()

    fun submitReport(driverContactId: String, description: String) {
        // viewModelScope runs on Dispatchers.Main.immediate, so a call made on the main thread
        // sets Loading before launch returns, and a second tap then returns here.
        if (_uiState.value is ReportViolationUiState.Loading) return

        viewModelScope.launch {
            _uiState.value = ReportViolationUiState.Loading
            when (val res = shipperCargoReportsRepository.reportViolation(driverContactId, description)) {
                is Success -> {
                    // Success remains the state after the event. Only Loading blocks submitReport,
                    // so another report can be sent.
                    _uiState.value = ReportViolationUiState.Success
                    _events.emit(ReportViolationEvent.Success)
                }
                is Failure -> {
                    val err = res.error
                    // Only the Unknown branch emits ShowError. The five mapped failures reach the
                    // UI through uiState alone.
                    when (err) {
                        is ApiError.AuthError -> _uiState.value = ReportViolationUiState.Failure.Unauthorized
                        is ApiError.ForbiddenError -> _uiState.value = ReportViolationUiState.Failure.Forbidden
                        is ApiError.NotFoundError -> _uiState.value = ReportViolationUiState.Failure.NotFound
                        is ApiError.BadRequestError -> _uiState.value = ReportViolationUiState.Failure.BadRequest
                        is ApiError.NetworkError -> _uiState.value = ReportViolationUiState.Failure.Network
                        else -> {
                            _uiState.value = ReportViolationUiState.Failure.Unknown
                            _events.emit(ReportViolationEvent.ShowError("Ошибка при отправке. Повторите позже."))
                        }
                    }
                }
                else -> {
                    _uiState.value = ReportViolationUiState.Failure.Unknown
                    _events.emit(ReportViolationEvent.ShowError("Ошибка при отправке. Повторите позже."))
                }
            }
        }
    }
}
