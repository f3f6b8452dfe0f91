/*
 * Holds at most one agreed load for the home screen in a nullable state flow. Fetches take the
 * first pending agreement, enrich it with its cargo's details in buildPayload and publish it.
 * cancelAgreement and markLoaded send a selection value for its cargo id and clear the state on
 * success. The force flag lets refreshPendingAgreements replace a shown payload, while isFetching
 * keeps fetches from overlapping.
 */
package com.bt.barex.feature.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
class HomeAgreedLoadViewModel @Inject constructor(
    private val driverCargoRepository: DriverCargoRepository,
) : ViewModel() {

    private val _agreedLoad = MutableStateFlow<PendingAgreementPayload?>(null)
    val agreedLoad: StateFlow<PendingAgreementPayload?> = _agreedLoad.asStateFlow()

    /**
     * A fetch requested while one is running is dropped, even a forced refresh.
     */
    private var isFetching = false

    /**
     * Route fields prefer the agreement and fall back to the cargo's route, the title prefers the
     * cargo's commodityName, and ownerPhone exists only when the cargo fetch succeeds; a failed
     * fetch still yields a payload built from the agreement.
     */
    suspend fun buildPayload(agreement: DriverPendingAgreement): PendingAgreementPayload {
        val repo = driverCargoRepository as DriverCargoRepositoryImpl
        val cargo = when (val res = withContext(repo.dispatcher) { repo.fetchDriverCargo(agreement.cargoId) }) {
            is Success -> res.value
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

    private fun fetchPendingAgreements(force: Boolean) {
        if (isFetching) return
        // Without force, a shown payload blocks the fetch; with force, the payload is refetched
        // and replaced by the first pending agreement, if there is one.
        if (!force && _agreedLoad.value != null) return
        // UNDISPATCHED sets isFetching before launch returns, so a call made right after is turned
        // away.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            isFetching = true
            try {
                val res = driverCargoRepository.getPendingAgreements()
                if (res is Success) {
                    // An empty list or a Failure keeps the old payload, even on a forced refresh.
                    res.value.firstOrNull()?.let { _agreedLoad.value = buildPayload(it) }
                }
            } finally {
                // Reset in finally so an exception does not block later fetches.
                isFetching = false
            }
        }
    }

    /**
     * Fails without touching the repository when nothing is loaded; on a repository Failure the
     * payload stays so the action can be retried.
     */
    suspend fun cancelAgreement(): Result<Unit> {
        val value = _agreedLoad.value
            ?: return Failure(UnknownError(IllegalStateException("No agreed load to cancel")))
        return when (val res = (driverCargoRepository as DriverCargoRepositoryImpl).fetchWithDispatcher(value.cargoId, SelectionValue.NotCarried)) {
            is Success -> {
                _agreedLoad.value = null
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
                _agreedLoad.value = null
                Success(Unit)
            }
            is Failure -> res
        }
    }

    fun onPendingAgreementsAvailability(showCard: Boolean) {
        if (!showCard) {
            // Only the state is reset here; no notification is touched.
            _agreedLoad.value = null
            return
        }
        if (_agreedLoad.value == null) {
            fetchPendingAgreements(force = false)
        }
    }

    fun prefetchPendingAgreements() {
        fetchPendingAgreements(force = false)
    }

    fun refreshPendingAgreements() {
        fetchPendingAgreements(force = true)
    }
}
