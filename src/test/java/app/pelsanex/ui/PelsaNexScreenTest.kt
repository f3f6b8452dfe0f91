package app.pelsanex.ui

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.cargo.remote.CargoApi
import app.data.driver.DriverCallsApi
import backend.BackendServer
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.cargo.CancelCargoUseCase
import com.bt.barex.feature.list.myloads.MyLoadsViewModel
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The calls screen lists a driver's calls with their results; a status tap opens delivery outcome or contact report, a tab tap switches tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PelsaNexScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }

    @Test
    fun callsShowWithResultsAndStatusTapsNavigate() {
        val s = BackendServer(0).start().also { server = it }
        val shipper = "09121234567"
        s.addShipper(shipper)
        val json = Json { ignoreUnknownKeys = true }
        lateinit var driver: retrofit2.Retrofit
        val (agreed, rejected) = runBlocking {
            val cargoApi = signedInRetrofit(s, shipper).create(CargoApi::class.java)
            val ids = List(2) { cargoApi.createCargo(cargoRequest(shipper)).cargoId }
            driver = signedInRetrofit(s, "09351112233", json)
            val api = driver.create(DriverCallsApi::class.java)
            api.postDriverCallReport(ids[0], DriverCallReportRequestDto("Agreed"))
            api.postDriverCallReport(ids[1], DriverCallReportRequestDto("Rejected"))
            ids
        }
        val calls = PelsaNexViewModel(DriverCallsRepositoryImpl(driver.create(DriverCallsApi::class.java), Dispatchers.IO))
        val cargos = CargosRepositoryImpl(driver.create(CargoApi::class.java), json, Dispatchers.IO)
        val loads = MyLoadsViewModel(cargos, CancelCargoUseCase(cargos))
        val delivery = mutableListOf<String>()
        val contact = mutableListOf<String>()
        val tabs = mutableListOf<Int>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            PelsaNexScreenContent2(
                calls, loads, 0, null, {}, 0L, {},
                onCallTap = { delivery += it }, onCallReject = { contact += it }, onCallAccept = {},
                onTabSelected = { tabs += it }, onLoadTap = {}, onLoadDecline = {}
            )
        }

        waitFor { compose.onAllNodes(hasText("توافق شد")).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodes(hasText("توافق نشد")).fetchSemanticsNodes().isNotEmpty() }
        assertEquals(0, calls.selectedTab.value)

        // Each call's status button: the agreed one without an outcome opens delivery outcome, the other the contact report.
        // The latest-agreed banner on top carries the first one.
        val statusButtons = compose.onAllNodesWithText("تعیین  وضعیت")
        assertEquals(3, statusButtons.fetchSemanticsNodes().size)
        statusButtons[1].performClick()
        statusButtons[2].performClick()
        assertEquals(listOf(agreed), delivery)
        assertEquals(listOf(rejected), contact)
        assertEquals(true, calls.consumeRefreshOnBack())

        compose.onNodeWithText("بارهای اعلامی من").performClick()
        waitFor { calls.selectedTab.value == 1 }
        assertEquals(listOf(1), tabs)
    }
}
