package app.cargo2

import androidx.compose.ui.test.hasText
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
 * A signed-in driver with two agreed loads sees the first one's bar on home (its destination); marking it loaded in
 * the agreement sheet reaches the stand-in and the bar shows the second; cancelling that one reaches
 * the stand-in and the bar goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeAgreedLoadCardTest : ScreenTest() {
    /** The first commit's agreed-load bar: "you have an agreed load to" and the load's destination. */
    private val bar = hasText("\u0628\u0627\u0631 \u062a\u0648\u0627\u0641\u0642 \u0634\u062f\u0647 \u062f\u0627\u0631\u06cc\u062f \u0628\u0647", substring = true)

    private fun answer(option: String) {
        compose.onNode(bar).performClick()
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
        // The stand-in keeps no order among pending agreements: the bar shows either one's destination first.
        val shiraz = "\u0634\u06cc\u0631\u0627\u0632"
        val tehran = "\u062a\u0647\u0631\u0627\u0646"
        fun barShows(destination: String) = compose.onAllNodes(bar and hasText(destination)).fetchSemanticsNodes().isNotEmpty()
        waitFor { barShows(shiraz) || barShows(tehran) }
        val (loaded, cancelled) = if (barShows(shiraz)) first to second else second to first
        val nextDestination = if (loaded == first) tehran else shiraz

        answer("\u0628\u0644\u0647 \u0628\u0627\u0631 \u0631\u0627 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u06a9\u0631\u062f\u0645")
        waitFor { outcome(loaded) != null && barShows(nextDestination) }
        assertEquals("Carried", outcome(loaded))

        answer("\u062e\u06cc\u0631 \u060c \u062e\u0648\u062f\u0645 \u0645\u0646\u0635\u0631\u0641 \u0634\u062f\u0645")
        waitFor { outcome(cancelled) != null && compose.onAllNodes(bar).fetchSemanticsNodes().isEmpty() }
        assertEquals("NotCarried", outcome(cancelled))
    }
}
