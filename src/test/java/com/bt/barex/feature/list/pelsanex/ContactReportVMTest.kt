/*
 * Exercises ContactReportVM end to end against the test server. A shipper's cargo is posted, a
 * driver signs in, and the view model is built from real repositories over the driver's Retrofit.
 * load fetches the cargo details into state, then submit posts the call result. Each step is
 * followed by idleUntil because both run asynchronously.
 */
package com.bt.barex.feature.list.pelsanex

import app.data.driver.DriverCallsApi
import app.data.remote.CityApi
import app.model.AgreementStatus
import com.bt.barex.core.notifications.LoadAgreedNotifier
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.data.repository.driver.DriverCargoRepositoryImpl
import com.bt.barex.domain.usecase.calls.ReportDriverCallUseCase
import com.bt.barex.domain.usecase.cargo.GetDriverCargoDetailsUseCase
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.StandInTest
import testing.postCargo

/** A driver opens a shipper's cargo in the contact report and reports the call as rejected (an agreed call also posts the agreed-load notification, which needs MainActivity declared), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactReportVMTest : StandInTest() {
    @Test
    fun driverReportsTheCallResult() {
        val s = server
        val shipper = "09121234567"
        val cargoId = s.postCargo(shipper)
        val driver = signIn("09351112233")
        val vm = ContactReportVM(
            ReportDriverCallUseCase(DriverCallsRepositoryImpl(driver.create(DriverCallsApi::class.java), Dispatchers.IO)),
            GetDriverCargoDetailsUseCase(DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO)),
            LoadAgreedNotifier(RuntimeEnvironment.getApplication()),
        )

        vm.load(cargoId)
        // Stops on either outcome, so a failed load ends the wait early and the assertions below
        // report it instead of timing out.
        idleUntil { vm.state.value.cargo != null || vm.state.value.error != null }
        assertEquals(cargoId, vm.state.value.cargo?.id)
        assertEquals(shipper, vm.state.value.cargo?.contactPhone)

        vm.submit(cargoId, AgreementStatus.REJECTED)
        idleUntil { s.state.calls.values.any { it.cargoId == cargoId } && !vm.state.value.isSubmitting }
        // The enum REJECTED reaches the server as the string Rejected; single also fails if more
        // than one call was recorded for this cargo.
        assertEquals("Rejected", s.state.calls.values.single { it.cargoId == cargoId }.result)
        assertFalse(vm.state.value.isSubmitting)
    }
}
