package app.cargo2

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.cargo.remote.CargoApi
import app.data.driver.DriverCallsApi
import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.signInWithNationalId

/**
 * A signed-in driver with two agreed loads sees the first one's card on home; marking it loaded in
 * the agreement sheet reaches the stand-in and the card shows the second; cancelling that one reaches
 * the stand-in and the card goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeAgreedLoadCardTest : ScreenTest() {
    private fun answer(option: String) {
        compose.onNode(hasTestTag("agreed_load_card")).performClick()
        waitFor(option)
        compose.onNodeWithText(option).performClick()
        compose.onNodeWithText("\u062a\u0623\u06cc\u06cc\u062f").performClick()
    }

    @Test
    fun cardShowsAndItsAnswersReachTheBackend() {
        val shipper = "09127654321"
        server.addShipper(shipper)
        val driverPhone = "09351112233"
        val (first, second) = runBlocking {
            val cargos = signedInRetrofit(server, shipper).create(CargoApi::class.java)
            val a = cargos.createCargo(cargoRequest(shipper)).cargoId
            val b = cargos.createCargo(cargoRequest(shipper).copy(route = CargoRouteRequestDto("301", "101"))).cargoId
            val calls = signedInRetrofit(server, driverPhone).create(DriverCallsApi::class.java)
            calls.postDriverCallReport(a, DriverCallReportRequestDto("Agreed"))
            calls.postDriverCallReport(b, DriverCallReportRequestDto("Agreed"))
            a to b
        }
        server.signInWithNationalId(driverPhone)
        fun outcome(cargoId: String) = server.state.calls.values.single { it.cargoId == cargoId }.deliveryOutcome

        launchMain()
        // The stand-in keeps no order among pending agreements: the card shows either one first.
        val tehranShiraz = "\u062a\u0647\u0631\u0627\u0646 \u2190 \u0634\u06cc\u0631\u0627\u0632"
        val shirazTehran = "\u0634\u06cc\u0631\u0627\u0632 \u2190 \u062a\u0647\u0631\u0627\u0646"
        waitFor { shown(tehranShiraz) || shown(shirazTehran) }
        val (loaded, cancelled) = if (shown(tehranShiraz)) first to second else second to first
        val nextRoute = if (loaded == first) shirazTehran else tehranShiraz

        answer("\u0628\u0644\u0647 \u0628\u0627\u0631 \u0631\u0627 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u06a9\u0631\u062f\u0645")
        waitFor { outcome(loaded) != null && shown(nextRoute) }
        assertEquals("Carried", outcome(loaded))

        answer("\u062e\u06cc\u0631 \u060c \u062e\u0648\u062f\u0645 \u0645\u0646\u0635\u0631\u0641 \u0634\u062f\u0645")
        waitFor { outcome(cancelled) != null && compose.onAllNodes(hasTestTag("agreed_load_card")).fetchSemanticsNodes().isEmpty() }
        assertEquals("NotCarried", outcome(cancelled))
    }
}
