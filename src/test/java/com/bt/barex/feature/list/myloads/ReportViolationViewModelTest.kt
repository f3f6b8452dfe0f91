package com.bt.barex.feature.list.myloads

import android.os.Looper
import app.cargo.remote.CargoApi
import app.data.driver.DriverCallsApi
import app.data.driver2.SubmitDriverCallReportJob
import app.data.remote.VehicleApi
import app.model.AgreementStatus
import backend.BackendServer
import com.bt.barex.data.remote.cargo.model.CargoBodyRequirementRequestDto
import com.bt.barex.data.remote.cargo.model.CargoCapacityRequestDto
import com.bt.barex.data.remote.cargo.model.CargoContactRequestDto
import com.bt.barex.data.remote.cargo.model.CargoFreightRequestDto
import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import com.bt.barex.data.remote.cargo.model.CreateCargoRequestDto
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.data.repository.shipper.ShipperCargoReportsRepositoryImpl
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uistate.ReportViolationUiState
import java.time.Duration

/** A shipper reports the driver who called about their cargo, through ReportViolationViewModel and its repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportViolationViewModelTest {
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        do shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        while (!done() && System.currentTimeMillis() < until)
    }

    private fun report(s: BackendServer, phone: String, contactId: String, text: String): ReportViolationUiState {
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, phone, json) }
        val model = ReportViolationViewModel(ShipperCargoReportsRepositoryImpl(retrofit.create(VehicleApi::class.java), json, Dispatchers.IO))
        model.submitReport(contactId, text)
        idleUntil { model.uiState.value !is ReportViolationUiState.Loading }
        return model.uiState.value
    }

    @Test
    fun reportOnOwnCargosDriverReachesTheServerAndOnAnotherShippersIsForbidden() {
        val s = BackendServer(0).start().also { server = it }
        val shipper = "09121234567"
        s.addShipper(shipper)
        val cargoId = runBlocking {
            signedInRetrofit(s, shipper).create(CargoApi::class.java).createCargo(cargoRequest(shipper)).cargoId
        }
        // A driver calls about the cargo and reports an agreement.
        runBlocking {
            val driver = signedInRetrofit(s, "09351112233")
            SubmitDriverCallReportJob(DriverCallsRepositoryImpl(driver.create(DriverCallsApi::class.java), Dispatchers.IO), cargoId, AgreementStatus.AGREED).run()
        }
        val contactId = s.state.calls.values.single { it.cargoId == cargoId }.id

        assertEquals(ReportViolationUiState.Success, report(s, shipper, contactId, "The driver did not come."))
        val sent = s.state.shipperReports.single()
        assertEquals(listOf(contactId, "The driver did not come."), listOf(sent.subjectId, sent.description))

        // Another shipper may not report the driver of this cargo.
        val other = "09127654321"
        s.addShipper(other)
        assertEquals(ReportViolationUiState.Failure.Forbidden, report(s, other, contactId, "Not mine."))
        assertEquals(1, s.state.shipperReports.size)
    }
}
