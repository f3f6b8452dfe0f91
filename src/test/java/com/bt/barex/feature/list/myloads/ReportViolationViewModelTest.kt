package com.bt.barex.feature.list.myloads

import app.data.remote.VehicleApi
import backend.BackendServer
import com.bt.barex.data.repository.shipper.ShipperCargoReportsRepositoryImpl
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uistate.ReportViolationUiState
import testing.StandInTest
import testing.agreedCall
import testing.postCargo

/** A shipper reports the driver who called about their cargo, through ReportViolationViewModel and its repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ReportViolationViewModelTest : StandInTest() {
    private fun report(s: BackendServer, phone: String, contactId: String, text: String): ReportViolationUiState {
        val retrofit = signIn(phone)
        val model = ReportViolationViewModel(ShipperCargoReportsRepositoryImpl(retrofit.create(VehicleApi::class.java), json, Dispatchers.IO))
        model.submitReport(contactId, text)
        idleUntil { model.uiState.value !is ReportViolationUiState.Loading }
        return model.uiState.value
    }

    @Test
    fun reportOnOwnCargosDriverReachesTheServerAndOnAnotherShippersIsForbidden() {
        val s = server
        val shipper = "09121234567"
        // A driver calls about the cargo and reports an agreement.
        val contactId = s.agreedCall(s.postCargo(shipper))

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
