/*
 * Loads cargo details for a contact-report screen and submits the result of a call to the driver.
 * submit sends the report. On success, emitSuccess shows or cancels the agreed-load notification,
 * emits SubmitSuccess and only then clears isSubmitting. The cargo stored by load supplies the
 * notification payload, so load must finish before an AGREED submit for a notification to appear.
 */
package com.bt.barex.feature.list.pelsanex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.cargo.notification.PendingAgreementPayload

import app.model.AgreementStatus

import app.pelsanex.ui.ContactReportUiState
import app.pelsanex.ui.SubmitSuccess

import com.bt.barex.core.notifications.LoadAgreedNotifier
import com.bt.barex.domain.usecase.calls.ReportDriverCallUseCase
import com.bt.barex.domain.usecase.cargo.GetDriverCargoDetailsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import result.BadRequestError

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContactReportVM @Inject constructor(
    private val reportCall: ReportDriverCallUseCase,
    private val getCargoDetails: GetDriverCargoDetailsUseCase,
    private val loadAgreedNotifier: LoadAgreedNotifier
) : ViewModel() {

    private val _state = MutableStateFlow(ContactReportUiState())
    val state = _state.asStateFlow()

    /**
     * No buffer: when a collector is present, emit suspends until it takes the event, and
     * isSubmitting stays true in the meantime.
     */
    private val _events = MutableSharedFlow<ContactReportEvent>()
    val events = _events.asSharedFlow()

    fun load(cargoId: String?) {
        if (cargoId.isNullOrBlank()) {
            _state.value = ContactReportUiState(error = BadRequestError("شناسه بار یافت نشد"))
            return
        }
        // Unlike CallDetailsViewModel there is no force flag, so a cargo already loaded with the
        // same id is never fetched again here.
        if (_state.value.isLoading || _state.value.cargo?.id == cargoId) return
        viewModelScope.launch {
            _state.value = _state.value.copy(isLoading = true, error = null)
            _state.value = getCargoDetails(cargoId).fold(
                onSuccess = { cargo -> _state.value.copy(isLoading = false, cargo = cargo) },
                onFailure = { e -> _state.value.copy(isLoading = false, error = BadRequestError(e.message.orEmpty())) }
            )
        }
    }

    fun submit(cargoId: String?, result: AgreementStatus) {
        // Blocks a second submit until the first finishes; isSubmitting is cleared on failure
        // below or at the end of emitSuccess.
        if (_state.value.isSubmitting) return
        viewModelScope.launch {
            _state.value = _state.value.copy(isSubmitting = true, error = null)
            // A null id is sent as an empty string.
            reportCall(cargoId.orEmpty(), result)
                .onSuccess { emitSuccess(cargoId, result) }
                .onFailure { e ->
                    _state.value = _state.value.copy(isSubmitting = false, error = BadRequestError(e.message.orEmpty()))
                }
        }
    }

    private suspend fun emitSuccess(cargoId: String?, result: AgreementStatus) {
        // If the result is positive, show the agreement notification.
        // Otherwise, ensure any existing agreement notification is dismissed.
        if (result == AgreementStatus.AGREED) {
            // With no loaded cargo, no notification is shown, yet the success event is still
            // emitted.
            _state.value.cargo?.also {
                val route = it.route
               val  payload = PendingAgreementPayload(
                    cargoId = cargoId ?: it.id,
                    categoryTitle = it.commodityName,
                    fromCity = route.originCityName,
                    fromProvince = route.originProvinceName,
                    toCity = route.destinationCityName,
                    toProvince = route.destinationProvinceName,
                    ownerPhone = it.contactPhone,
                    relativeTime = null,
                    priceDisplay = null
                )
                loadAgreedNotifier.showAgreedLoadNotification(
                    payload
                )
            }
        } else {
            loadAgreedNotifier.notificationManager.cancel(1004)
        }
        // Emitting before clearing isSubmitting keeps new submits blocked until the event is
        // delivered.
        _events.emit(SubmitSuccess(cargoId.orEmpty(), result))
        _state.value = _state.value.copy(isSubmitting = false)
    }
}
