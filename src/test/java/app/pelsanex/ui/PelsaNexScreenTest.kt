package app.pelsanex.ui

import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.cargo.remote.CargoApi
import app.data.driver.DriverCallsApi
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto
import com.bt.barex.data.repository.cargo.CargosRepositoryImpl
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.driver.DriverCallsRepositoryImpl
import com.bt.barex.data.repository.signedInRetrofit
import com.bt.barex.domain.usecase.cargo.CancelCargoUseCase
import com.bt.barex.feature.list.myloads.MyLoadsViewModel
import com.bt.barex.feature.list.pelsanex.PelsaNexViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.bt.barex.feature.list.navigation.ListFeatureEntry
import testing.ScreenTest
import testing.postCargo
import testing.agreedCall
import backend.priceDto

/** The calls screen lists a driver's calls with their results; a status tap opens delivery outcome or contact report, a tab tap switches tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class PelsaNexScreenTest : ScreenTest() {
    @Test
    fun callsShowWithResultsAndStatusTapsNavigate() {
        val s = server
        val shipper = "09121234567"
        s.addShipper(shipper)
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
        show {
            PelsaNexScreenContent2(
                calls, loads, 0, null, {}, 0L, {},
                onCallTap = { delivery += it }, onCallReject = { contact += it }, onCallAccept = {},
                onTabSelected = { tabs += it }, onLoadTap = {}, onLoadDecline = {}
            )
        }

        waitFor { shown("توافق شد") && shown("توافق نشد") }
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

        // The agreed call's button (on the latest-agreed card) dials the load's owner and, with no outcome
        // given yet, opens the contact report.
        compose.onAllNodesWithText("تماس")[0].performClick()
        compose.waitForIdle()
        val dial = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("tel:$shipper", dial?.data?.toString())
        assertEquals(listOf(rejected, agreed), contact)

        compose.onNodeWithText("بارهای اعلامی من").performClick()
        waitFor { calls.selectedTab.value == 1 }
        assertEquals(listOf(1), tabs)
    }

    /**
     * The app's own graph (ListFeatureEntry, view models from MainActivity's Hilt graph) from the calls
     * list: the call shows on the calls tab, not the loads tab; a contact result sent from the contact
     * report shows on its row back on the list; a delivery outcome the stand-in refuses (the call is no
     * longer the driver's agreed one) shows the refusal on the delivery outcome screen, which stays.
     */
    @Test
    fun aReportedResultShowsOnTheListAndARefusedOutcomeShowsItsError() {
        val s = server
        val shipper = "09121234567"
        val cargoId = s.postCargo(shipper)
        // The driver signs in last: the app's token storage carries the driver's tokens.
        val api = signIn("09351112233").create(DriverCallsApi::class.java)
        s.state.userForPhone("09351112233").nationalId = "0012345679"
        runBlocking { api.postDriverCallReport(cargoId, DriverCallReportRequestDto("Rejected")) }
        val main = launchMain()
        main.onActivity { activity ->
            activity.setContent {
                val nav = rememberNavController()
                NavHost(nav, "my_calls/list", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None },
                    popEnterTransition = { EnterTransition.None }, popExitTransition = { ExitTransition.None }) {
                    with(ListFeatureEntry()) { registerGraph(nav) }
                }
            }
        }

        // The start's notification permission request is refused.
        answerNotificationPermission(main, granted = false)

        // Calls tab: the rejected call; the loads tab doesn't list it.
        waitFor("توافق نشد")
        compose.onNodeWithText("بارهای اعلامی من").performClick()
        waitFor { !shown("توافق نشد") }
        compose.onNodeWithText("تماس های خروجی").performClick()
        waitFor("توافق نشد")

        // Its status opens the contact report. The confirm asks for the notification permission first:
        // refused, nothing is sent and the report says how to allow it; granted, "agreed" is sent and the
        // list shows it (banner and row).
        compose.onNodeWithText("تعیین  وضعیت").performClick()
        waitFor { shown("تأیید") && shown("توافق شد") }
        compose.onNodeWithText("توافق شد").performClick()
        compose.onNodeWithText("تأیید").performClick()
        compose.waitForIdle()
        assertEquals(false, shown("برای ادامه، لطفاً دسترسی اعلان را از تنظیمات برنامه فعال کنید"))
        answerNotificationPermission(main, granted = false)
        waitFor("برای ادامه، لطفاً دسترسی اعلان را از تنظیمات برنامه فعال کنید")
        assertEquals("Rejected", s.state.calls.values.single().result)
        compose.onNodeWithText("توافق شد").performClick()
        compose.onNodeWithText("تأیید").performClick()
        compose.waitForIdle()
        answerNotificationPermission(main, granted = true)
        waitFor { compose.onAllNodes(hasText("تعیین  وضعیت")).fetchSemanticsNodes().size == 2 && !shown("توافق نشد") }
        assertEquals("Agreed", s.state.calls.values.single().result)

        // The agreed call without an outcome opens the delivery outcome; meanwhile the call stops being agreed.
        compose.onAllNodesWithText("تعیین  وضعیت")[0].performClick()
        val carried = "\u0628\u0644\u0647 \u0628\u0627\u0631 \u0631\u0627 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u06a9\u0631\u062f\u0645"
        waitFor(carried)
        runBlocking { api.postDriverCallReport(cargoId, DriverCallReportRequestDto("Rejected")) }
        compose.onNodeWithText(carried).performClick()
        waitFor("تأیید")
        compose.onNodeWithText("تأیید").performClick()
        waitFor("This cargo is not one of the driver's agreed loads.")
        compose.onNodeWithText(carried).assertExists()
        assertEquals(null, s.state.calls.values.single().deliveryOutcome)
    }

    /**
     * The user's answer to the app's last notification permission request: Robolectric's ShadowApplication
     * grants or denies the permission and the system's answer comes back to the activity.
     */
    private fun answerNotificationPermission(main: androidx.test.core.app.ActivityScenario<*>, granted: Boolean) {
        val permission = android.Manifest.permission.POST_NOTIFICATIONS
        val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
        if (granted) app.grantPermissions(permission) else app.denyPermissions(permission)
        main.onActivity { activity ->
            val shadow = org.robolectric.Shadows.shadowOf(activity)
            var request = shadow.nextStartedActivityForResult
            while (shadow.peekNextStartedActivityForResult() != null) request = shadow.nextStartedActivityForResult
            val result = if (granted) android.content.pm.PackageManager.PERMISSION_GRANTED else android.content.pm.PackageManager.PERMISSION_DENIED
            shadow.receiveResult(
                request.intent, android.app.Activity.RESULT_OK,
                android.content.Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(permission))
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(result))
            )
        }
    }

    /**
     * From the calls list in the app's own graph: the agreed call's details, while it has no delivery
     * outcome, send their status row to the delivery outcome (the first commit's click, which logs it)
     * and their contact button, after dialing, to the contact report; a delivery outcome sent from the
     * agreed call's row reaches the stand-in and the row shows it in the app's words (the list reloads on
     * its return); a tap on the row
     * opens the call's details, which show it too.
     */
    @Test
    fun aDeliveryOutcomeShowsOnTheRowAndTheDetailsOpen() {
        val s = server
        val cargoId = s.postCargo("09121234567")
        signIn("09351112233")
        s.state.userForPhone("09351112233").nationalId = "0012345679"
        s.agreedCall(cargoId)
        lateinit var nav: androidx.navigation.NavHostController
        val main = launchMain()
        main.onActivity { activity ->
            activity.setContent {
                nav = rememberNavController()
                NavHost(nav, "my_calls/list", enterTransition = { EnterTransition.None }, exitTransition = { ExitTransition.None },
                    popEnterTransition = { EnterTransition.None }, popExitTransition = { ExitTransition.None }) {
                    with(ListFeatureEntry()) { registerGraph(nav) }
                }
            }
        }

        waitFor("توافق شد")
        val price = s.state.cargos.getValue(cargoId).priceDto().display!!
        fun route() = nav.currentDestination?.route.orEmpty()
        compose.onAllNodes(hasText(price, substring = true))[0].performClick()
        waitFor { shown("جزئیات تماس") && compose.onAllNodes(hasText("نتیجه تماس") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("نتیجه تماس") and hasClickAction()).performClick()
        waitFor { route().startsWith("my_calls/delivery-outcome") }
        assertEquals(true, org.robolectric.shadows.ShadowLog.getLogsForTag("CallDetailsScreen")
            .any { it.msg.startsWith("STATUS_CLICK: navigate=DeliveryOutcome cargoId=$cargoId ") })
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { route().startsWith("my_calls/details") && shown("تماس با صاحب بار") }
        compose.onNodeWithText("تماس با صاحب بار").performClick()
        waitFor { route().startsWith("home/contact_report") }
        assertEquals("tel:09121234567", org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity?.data?.toString())
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { route().startsWith("my_calls/details") }
        main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor { route() == "my_calls/list" && shown("توافق شد") }

        compose.onAllNodesWithText("تعیین  وضعیت")[0].performClick()
        val carried = "\u0628\u0644\u0647 \u0628\u0627\u0631 \u0631\u0627 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u06a9\u0631\u062f\u0645"
        waitFor { shown(carried) && shown("تأیید") }
        compose.onNodeWithText(carried).performClick()
        compose.onNodeWithText("تأیید").performClick()
        waitFor("توافق شد - بارگیری شده")
        assertEquals("Carried", s.state.calls.values.single().deliveryOutcome)
        // Back on the list after the row's status click, the first commit's resume observer reloaded the calls.
        assertEquals(true, org.robolectric.shadows.ShadowLog.getLogsForTag("PelsaNexScreen").any { it.msg == "ON_RESUME: Fallback refresh triggered" })

        compose.onAllNodes(hasText(price, substring = true))[0].performClick()
        waitFor { shown("جزئیات تماس") && shown("توافق شد - بارگیری شده") }
        // The details' bottom button dials the load's owner; with the outcome already given it stays on the details.
        compose.onNodeWithText("تماس با صاحب بار").performClick()
        compose.waitForIdle()
        val dial = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("tel:09121234567", dial?.data?.toString())
        assertEquals(true, shown("جزئیات تماس"))
    }
}
