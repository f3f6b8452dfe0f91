package app.ui3

import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.data.remote.VehicleApi
import com.bt.barex.data.repository.shipper.ShipperCargoReportsRepositoryImpl
import com.bt.barex.feature.list.myloads.ReportViolationViewModel
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.postCargo
import testing.agreedCall
import testing.signInWithNationalId
import androidx.activity.compose.setContent
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.bt.barex.feature.list.navigation.ListFeatureEntry

/** A shipper reports a driver from the report form: text, confirm box, send; the report reaches the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ReportViolationScreenTest : ScreenTest() {
    private val shipper = "09121234567"
    private var succeeded = false

    /** A driver's agreed call about the shipper's cargo, and the report form on it, sent by [reporter] (a shipper). */
    private fun openForm(reporter: String): Pair<String, ReportViolationViewModel> {
        server.addShipper(reporter)
        val contactId = server.agreedCall(server.postCargo(shipper))
        val model = ReportViolationViewModel(ShipperCargoReportsRepositoryImpl(signIn(reporter).create(VehicleApi::class.java), json, Dispatchers.IO))
        show { ScreenComposables.ReportViolationScreen(contactId, "Driver", "", onBack = {}, onSuccess = { succeeded = true }, viewModel = model) }
        return contactId to model
    }

    @Test
    fun textConfirmAndSendReachTheBackend() {
        val (contactId, _) = openForm(shipper)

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
        val sent = server.state.shipperReports.single()
        assertEquals(listOf(contactId, "The driver did not come."), listOf(sent.subjectId, sent.description))
    }

    /** From the shipper's load detail (the app's route), a driver who called is reported (the empty field shows its hint); the report reaches the backend. */
    @Test
    fun aReportFromTheShippersLoadDetailReachesTheBackend() {
        val cargoId = server.postCargo(shipper)
        val contactId = server.agreedCall(cargoId)
        server.signInWithNationalId(shipper)
        var nav: androidx.navigation.NavHostController? = null
        launchMain().onActivity { activity ->
            activity.setContent {
                val controller = rememberNavController().also { nav = it }
                NavHost(controller, "account/settings") { with(ListFeatureEntry()) { registerGraph(controller) } }
            }
        }
        waitFor { nav != null }
        compose.runOnIdle { nav!!.navigate("home/my_cargo_details?cargoId=$cargoId") }
        waitFor("\u06af\u0632\u0627\u0631\u0634 \u062a\u062e\u0644\u0641")
        // The load card (ProfileCardContent, for the driver the shipper confirmed) offers it above; this is the agreed driver's row.
        compose.onAllNodesWithText("\u06af\u0632\u0627\u0631\u0634 \u062a\u062e\u0644\u0641").onLast().performScrollTo().performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        // The empty field's placeholder is the first commit's TextSampleInvoker.
        compose.onNodeWithText("\u0645\u062b\u0644\u0627 \u0639\u062f\u0645 \u062a\u062e\u0644\u06cc\u0647", useUnmergedTree = true).assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("No show.")
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("\u0627\u0631\u0633\u0627\u0644").performClick()

        waitFor { server.state.shipperReports.isNotEmpty() }
        val sent = server.state.shipperReports.single()
        assertEquals(listOf(contactId, "No show."), listOf(sent.subjectId, sent.description))
    }

    /**
     * A report on another shipper's driver: the stand-in refuses it (403). The view model keeps a
     * refusal it knows (403/404/400/401/network) as its Failure state without a message (only an
     * unrecognised error emits ShowError), so the form stays open and can be sent again.
     */
    @Test
    fun refusedReportKeepsTheFormOpenAndStoresNothing() {
        val (_, model) = openForm("09127654321")
        compose.onNode(hasSetTextAction()).performTextInput("Not my driver.")
        compose.onNode(isToggleable()).performClick()
        compose.onNodeWithText("\u0627\u0631\u0633\u0627\u0644").performClick()

        waitFor { model.uiState.value is uistate.ReportViolationUiState.Failure }
        assertEquals(uistate.ReportViolationUiState.Failure.Forbidden, model.uiState.value)
        assertEquals(403, server.received.last { it.path.endsWith("/v1/shipper/cargo-reports") }.status)
        assertEquals(0, server.state.shipperReports.size)
        assertEquals(false, succeeded)
        compose.onNodeWithText("\u06af\u0632\u0627\u0631\u0634 \u062a\u062e\u0644\u0641 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f").assertDoesNotExist()
        compose.onNodeWithText("\u0627\u0631\u0633\u0627\u0644").assertIsEnabled()
    }
}
