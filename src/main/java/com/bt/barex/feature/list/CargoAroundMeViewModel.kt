/*
 * Keeps at most one agreed load for the driver in a nullable state flow and runs its lifecycle. A
 * fetch takes the first pending agreement, enriches it with that cargo's details through
 * buildPayload and publishes it. Cancelling it or marking it loaded sends a selection value for
 * its cargo id and, on success, clears the state and the notification through
 * clearCurrentAgreement. The isFetching flag keeps fetches from overlapping.
 */
package com.bt.barex.feature.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bt.barex.core.notifications.LoadAgreedNotifier
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.DriverPendingAgreement
import app.model.SelectionValue
import app.cargo.notification.PendingAgreementPayload
import cargo2.DriverCargoRepository
import result.Failure
import result.Result
import result.Success
import result.UnknownError

@HiltViewModel
class CargoAroundMeViewModel @Inject constructor(
    private val notifier: LoadAgreedNotifier,
    private val driverCargoRepository: DriverCargoRepository,
) : ViewModel() {

    private val _agreedLoad = MutableStateFlow<PendingAgreementPayload?>(null)
    val agreedLoad: StateFlow<PendingAgreementPayload?> = _agreedLoad.asStateFlow()

    /**
     * A fetch requested while one is already running is dropped, not queued.
     */
    private var isFetching = false

    /**
     * Route fields prefer the agreement and fall back to the cargo's route, the title prefers the
     * cargo's commodityName, and ownerPhone comes only from the cargo, so it is null when the
     * fetch fails. For example, with agreement.originCityName null, fromCity takes the cargo
     * route's originCityName.
     */
    suspend fun buildPayload(agreement: DriverPendingAgreement): PendingAgreementPayload {
        val repo = driverCargoRepository as DriverCargoRepositoryImpl
        val cargo = when (val res = withContext(repo.dispatcher) { repo.fetchDriverCargo(agreement.cargoId) }) {
            is Success -> res.value
            // If we can't enrich, fall back to the agreement-only payload.
            is Failure -> null
        }

        val categoryTitle = cargo?.commodityName ?: agreement.garroDorName
        val fromCity = agreement.originCityName ?: cargo?.route?.originCityName
        val fromProvince = agreement.originProvinceName ?: cargo?.route?.originProvinceName
        val toCity = agreement.destinationCityName ?: cargo?.route?.destinationCityName
        val toProvince = agreement.destinationProvinceName ?: cargo?.route?.destinationProvinceName
        val ownerPhone = cargo?.contactPhone

        return PendingAgreementPayload(
            cargoId = agreement.cargoId,
            categoryTitle = categoryTitle,
            fromCity = fromCity,
            fromProvince = fromProvince,
            toCity = toCity,
            toProvince = toProvince,
            ownerPhone = ownerPhone,
            relativeTime = agreement.relativeTime,
            priceDisplay = agreement.priceDisplay,
        )
    }

    fun clearCurrentAgreement() {
        // The early return keeps repeated calls from cancelling the notification again when
        // nothing is shown.
        if (_agreedLoad.value == null) return

        // Dismisses the agreed-load notification.
        notifier.notificationManager.cancel(1004)
        _agreedLoad.value = null
    }

    private fun fetchPendingAgreements() {
        if (isFetching) return
        // UNDISPATCHED runs the body in the caller's thread up to its first suspension, so
        // isFetching is already true before launch returns and an immediate second call is turned
        // away.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            isFetching = true
            try {
                val res = driverCargoRepository.getPendingAgreements()
                if (res is Success) {
                    // An empty list or a Failure leaves the current payload untouched rather than
                    // clearing it.
                    res.value.firstOrNull()?.let { _agreedLoad.value = buildPayload(it) }
                }
            } finally {
                isFetching = false
            }
        }
    }

    /**
     * Without a loaded agreement this returns a Failure without calling the repository; on a
     * repository Failure the payload is kept, so the action can be retried.
     */
    suspend fun cancelAgreement(): Result<Unit> {
        val value = _agreedLoad.value
            ?: return Failure(UnknownError(IllegalStateException("No agreed load to cancel")))
        return when (val res = (driverCargoRepository as DriverCargoRepositoryImpl).fetchWithDispatcher(value.cargoId, SelectionValue.NotCarried)) {
            is Success -> {
                clearCurrentAgreement()
                Success(Unit)
            }
            is Failure -> res
        }
    }

    suspend fun markLoaded(): Result<Unit> {
        val value = _agreedLoad.value
            ?: return Failure(UnknownError(IllegalStateException("No agreed load to mark as carried")))
        return when (val res = (driverCargoRepository as DriverCargoRepositoryImpl).fetchWithDispatcher(value.cargoId, SelectionValue.Carried)) {
            is Success -> {
                clearCurrentAgreement()
                Success(Unit)
            }
            is Failure -> res
        }
    }

    /**
     * True fetches only when nothing is loaded, so a payload already shown is not replaced.
     */
    fun onPendingAgreementsAvailability(showCard: Boolean) {
        if (!showCard) {
            clearCurrentAgreement()
            return
        }
        if (_agreedLoad.value == null) {
            fetchPendingAgreements()
        }
    }

    fun prefetchPendingAgreements() {
        if (_agreedLoad.value != null) return
        fetchPendingAgreements()
    }
}
