package app.ui3

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.cargo.remote.CargoApi
import app.data.driver.DriverCallsApi
import app.data.driver2.SubmitDriverCallReportJob
import app.data.remote.VehicleApi
import app.model.AgreementStatus
import backend.BackendServer
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.data.repository.shipper.ShipperCargoReportsRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.feature.list.myloads.ReportViolationViewModel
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
import java.time.Duration

/** A shipper reports a driver from the report form: text, confirm box, send; the report reaches the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReportViolationScreenTest {
    @get:Rule val compose = createEmptyComposeRule()
    private var server: BackendServer? = null

    @After
    fun stop() { server?.stop() }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        condition()
    }

    @Test
    fun textConfirmAndSendReachTheBackend() {
        val s = BackendServer(0).start().also { server = it }
        val shipper = "09121234567"
        s.addShipper(shipper)
        val cargoId = runBlocking {
            signedInRetrofit(s, shipper).create(CargoApi::class.java).createCargo(cargoRequest(shipper)).cargoId
        }
        runBlocking {
            val driver = signedInRetrofit(s, "09351112233")
            SubmitDriverCallReportJob(DriverCallsRepositoryImpl(driver.create(DriverCallsApi::class.java), Dispatchers.IO), cargoId, AgreementStatus.AGREED).run()
        }
        val contactId = s.state.calls.values.single { it.cargoId == cargoId }.id
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, shipper, json) }
        val model = ReportViolationViewModel(ShipperCargoReportsRepositoryImpl(retrofit.create(VehicleApi::class.java), json, Dispatchers.IO))

        var succeeded = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ScreenComposables.ReportViolationScreen(contactId, "Driver", "", onBack = {}, onSuccess = { succeeded = true }, viewModel = model)
        }

        compose.onNodeWithText("\u06af\u0632\u0627\u0631\u0634 \u062a\u062e\u0644\u0641").assertExists()
        compose.onNodeWithText("Driver").assertExists()
        val send = compose.onNodeWithText("\u0627\u0631\u0633\u0627\u0644")
        send.assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("The driver did not come.")
        send.assertIsNotEnabled()
        compose.onNodeWithText("\u0635\u062d\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0631\u0627 \u062a\u0627\u0626\u06cc\u062f \u0645\u06cc\u06a9\u0646\u0645 .").assertExists()
        compose.onNode(isToggleable()).performClick()
        send.assertIsEnabled().performClick()

        waitFor { succeeded }
        val sent = s.state.shipperReports.single()
        assertEquals(listOf(contactId, "The driver did not come."), listOf(sent.subjectId, sent.description))
    }

    /**
     * A report on another shipper's driver: the stand-in refuses it (403). The view model keeps a
     * refusal it knows (403/404/400/401/network) as its Failure state without a message (only an
     * unrecognised error emits ShowError), so the form stays open and can be sent again.
     */
    @Test
    fun refusedReportKeepsTheFormOpenAndStoresNothing() {
        val s = BackendServer(0).start().also { server = it }
        val shipper = "09121234567"
        val other = "09127654321"
        s.addShipper(shipper)
        s.addShipper(other)
        val cargoId = runBlocking {
            signedInRetrofit(s, shipper).create(CargoApi::class.java).createCargo(cargoRequest(shipper)).cargoId
        }
        runBlocking {
            val driver = signedInRetrofit(s, "09351112233")
            SubmitDriverCallReportJob(DriverCallsRepositoryImpl(driver.create(DriverCallsApi::class.java), Dispatchers.IO), cargoId, AgreementStatus.AGREED).run()
        }
        val contactId = s.state.calls.values.single { it.cargoId == cargoId }.id
        val json = Json { ignoreUnknownKeys = true }
        val retrofit = runBlocking { signedInRetrofit(s, other, json) }
        val model = ReportViolationViewModel(ShipperCargoReportsRepositoryImpl(retrofit.create(VehicleApi::class.java), json, Dispatchers.IO))

        var succeeded = false
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            ScreenComposables.ReportViolationScreen(contactId, "Driver", "", onBack = {}, onSuccess = { succeeded = true }, viewModel = model)
        }
        compose.onNode(hasSetTextAction()).performTextInput("Not my driver.")
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("\u0627\u0631\u0633\u0627\u0644").performClick()

        waitFor { model.uiState.value is uistate.ReportViolationUiState.Failure }
        assertEquals(uistate.ReportViolationUiState.Failure.Forbidden, model.uiState.value)
        assertEquals(403, s.received.last { it.path.endsWith("/v1/shipper/cargo-reports") }.status)
        assertEquals(0, s.state.shipperReports.size)
        assertEquals(false, succeeded)
        compose.onNodeWithText("\u06af\u0632\u0627\u0631\u0634 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f").assertDoesNotExist()
        compose.onNodeWithText("\u0627\u0631\u0633\u0627\u0644").assertIsEnabled()
    }
}
