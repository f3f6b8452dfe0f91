package com.bt.barex.data.repository.driver

import app.data.driver.DriverCallsApi
import app.data.driver2.SubmitDriverCallReportJob
import app.data.remote.CityApi
import app.model.AgreementStatus
import app.model.CargoReport
import app.model.SelectionValue
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.cargo.ReportCargoViolationUseCase
import com.bt.barex.domain.usecase.cargo.UpdateDeliveryOutcomeUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Failure
import result.Success
import testing.StandInTest
import testing.postCargo

/** A driver agrees on a shipper's cargo, reports how the delivery went and reports the cargo, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DriverCargoRepositoryImplTest : StandInTest() {
    @Test
    fun agreedDriverReportsTheDeliveryOutcome() = runBlocking {
        val s = server
        val shipper = "09121234567"
        val cargoId = s.postCargo(shipper)

        val driver = signedInRetrofit(s, "09351112233", json)
        val repository = DriverCargoRepositoryImpl(driver.create(CityApi::class.java), json, Dispatchers.IO)
        val outcome = UpdateDeliveryOutcomeUseCase(repository)

        // Before the driver has agreed on the cargo, the server refuses the outcome.
        assertTrue(outcome(cargoId, SelectionValue.Carried) is Failure)

        val calls = DriverCallsRepositoryImpl(driver.create(DriverCallsApi::class.java), Dispatchers.IO)
        assertTrue(SubmitDriverCallReportJob(calls, cargoId, AgreementStatus.AGREED).run() is Success)
        assertTrue(outcome(cargoId, SelectionValue.Carried) is Success)
        assertEquals("Carried", s.state.calls.values.single { it.cargoId == cargoId }.deliveryOutcome)

        // A violation report: a blank comment is sent as none.
        assertTrue(ReportCargoViolationUseCase(repository)(cargoId, CargoReport("WrongPrice"), "  ") is Success)
        assertEquals(listOf("WrongPrice", null), s.state.cargoReports.last().let { listOf(it.reason, it.description) })
    }
}
