/*
 * Builds an agreed load on the test server, then checks HomeAgreedLoadViewModel against it. Inside
 * runBlocking, a shipper creates a cargo and a driver files an AGREED call report for it. The
 * driver's Retrofit, kept in a lateinit var, then backs the view model's repository. Signalling
 * that pending agreements are available starts the fetch. markLoaded must both clear agreedLoad
 * and record the call's delivery outcome on the server.
 */
package com.bt.barex.feature.list

import app.cargo.remote.CargoApi
import app.data.driver.DriverCallsApi
import app.data.driver2.SubmitDriverCallReportJob
import app.data.remote.CityApi
import app.model.AgreementStatus
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Success
import retrofit2.Retrofit
import testing.StandInTest

/** A driver who agreed on a shipper's cargo sees it as the agreed load and marks it loaded, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeAgreedLoadViewModelTest : StandInTest() {
    @Test
    fun pendingAgreementIsShownAndMarkedLoaded() {
        val s = server
        val shipper = "09121234567"
        // The phone is registered in the server's shipper list before it signs in and creates the
        // cargo.
        s.state.shipperPhones += shipper
        lateinit var driver: Retrofit
        val cargoId = runBlocking {
            val id = signedInRetrofit(s, shipper).create(CargoApi::class.java).createCargo(cargoRequest(shipper)).cargoId
            driver = signedInRetrofit(s, "09351112233", json)
            val calls = DriverCallsRepositoryImpl(driver.create(DriverCallsApi::class.java), Dispatchers.IO)
            // The report job must return Success here, since the later wait looks for the agreed
            // load this report makes.
            assertTrue(SubmitDriverCallReportJob(calls, id, AgreementStatus.AGREED).run() is Success)
            id
        }

        val vm = HomeAgreedLoadViewModel(DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO))
        vm.onPendingAgreementsAvailability(true)
        idleUntil { vm.agreedLoad.value != null }
        val load = vm.agreedLoad.value!!
        assertEquals(cargoId, load.cargoId)
        assertEquals(shipper, load.ownerPhone)

        assertTrue(runBlocking { vm.markLoaded() } is Success)
        assertNull(vm.agreedLoad.value)
        // single fails unless exactly one call on the server belongs to this cargo, so markLoaded
        // leaves one record, whose outcome is now Carried.
        assertEquals("Carried", s.state.calls.values.single { it.cargoId == cargoId }.deliveryOutcome)
    }
}
