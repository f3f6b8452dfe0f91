package app.fleet

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import app.cargo.remote.CargoApi
import app.data.driver.DriverCallsApi
import com.bt.barex.app.ui.screens.MainActivity
import com.bt.barex.data.remote.cargo.model.CargoRouteRequestDto
import com.bt.barex.data.remote.driver.calls.model.DriverCallReportRequestDto
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ScreenTest
import testing.signInWithNationalId

/**
 * Cargo around me from the start (MainActivity's OPEN_CARGO_AROUND_ME, the app's own graph and
 * LocationRepositoryImpl): with access given and a fix in Isfahan, the search the stand-in receives
 * carries that fix, and the cargo loaded in Isfahan shows while the one loaded in Tehran doesn't;
 * without access, the app's own location sheet shows; with location off, access given through that
 * sheet opens the system's location-settings dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class CargoAroundMeScreenTest : ScreenTest() {
    private fun openAroundMe(): ActivityScenario<MainActivity> {
        val shipper = "09121234567"
        server.addShipper(shipper)
        runBlocking {
            val cargos = signedInRetrofit(server, shipper).create(CargoApi::class.java)
            cargos.createCargo(cargoRequest(shipper))
            cargos.createCargo(cargoRequest(shipper).copy(route = CargoRouteRequestDto("201", "101")))
        }
        server.signInWithNationalId("09351112233")
        val app = RuntimeEnvironment.getApplication()
        return launchMain(Intent(app, MainActivity::class.java).putExtra("com.bt.barex.extra.OPEN_CARGO_AROUND_ME", true))
    }

    private fun giveTheFix() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 32.65; longitude = 51.67; accuracy = 5f; time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        })
    }

    @Test
    fun loadsAroundTheFixShow() {
        giveTheFix()
        openAroundMe()
        // The fix fills the origin; the search button then opens the results page, which lists the loads around it.
        waitFor("اطراف من")
        compose.onNodeWithText("جستجو").performClick()
        waitFor("اصفهان ← تهران")
        assertTrue(server.received.any {
            it.path.endsWith("v1/driver/cargos/search") && "origin-latitude=32.65" in it.query.orEmpty() && "origin-longitude=51.67" in it.query.orEmpty()
        })
        assertTrue(compose.onAllNodes(hasText("تهران ← شیراز")).fetchSemanticsNodes().isEmpty())
    }

    /** The first commit's agreed-load bar: "you have an agreed load to" and the destination. */
    private val agreedBar = hasText("\u0628\u0627\u0631 \u062a\u0648\u0627\u0641\u0642 \u0634\u062f\u0647 \u062f\u0627\u0631\u06cc\u062f \u0628\u0647", substring = true)

    /** A load of a shipper's (Tehran to Shiraz unless [route] says) that the driver agreed on by phone; its id. */
    private fun agreedLoad(route: CargoRouteRequestDto? = null): String = runBlocking {
        val shipper = "09127654321"
        server.addShipper(shipper)
        val request = cargoRequest(shipper).let { if (route == null) it else it.copy(route = route) }
        val cargoId = signedInRetrofit(server, shipper).create(CargoApi::class.java).createCargo(request).cargoId
        signedInRetrofit(server, "09351112233").create(DriverCallsApi::class.java)
            .postDriverCallReport(cargoId, DriverCallReportRequestDto("Agreed"))
        cargoId
    }

    /**
     * An agreed load: on the results page the agreed-load bar at the bottom opens the agreement sheet, and the answer
     * picked there reaches the stand-in as the load's delivery outcome.
     */
    private fun answerOnTheResultsPage(option: String, outcome: String) {
        val cargoId = agreedLoad()
        giveTheFix()
        openAroundMe()
        waitFor("اطراف من")
        compose.onNodeWithText("جستجو").performClick()
        val bar = agreedBar
        waitFor { compose.onAllNodes(bar).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(bar).performClick()
        waitFor(option)
        compose.onNodeWithText(option).performClick()
        compose.onNodeWithText("تأیید").performClick()
        waitFor { server.state.calls.values.single { it.cargoId == cargoId }.deliveryOutcome != null }
        assertEquals(outcome, server.state.calls.values.single { it.cargoId == cargoId }.deliveryOutcome)
    }

    @Test
    fun agreedLoadBarMarksItLoaded() = answerOnTheResultsPage("بله بار را بارگیری کردم", "Carried")

    @Test
    fun agreedLoadBarMarksItNotCarried() = answerOnTheResultsPage("خیر ، خودم منصرف شدم", "NotCarried")

    /**
     * Two agreed loads: once the one in the bar is answered, the results page shows the other's bar when it comes back
     * to the front (the first commit's fetch on resume).
     */
    @Test
    fun theNextAgreedLoadShowsOnResume() {
        agreedLoad()
        agreedLoad(CargoRouteRequestDto("201", "101"))
        giveTheFix()
        val scenario = openAroundMe()
        waitFor("اطراف من")
        compose.onNodeWithText("جستجو").performClick()
        val barTo = { city: String -> compose.onAllNodes(agreedBar and hasText(city)).fetchSemanticsNodes().isNotEmpty() }
        waitFor { barTo("شیراز") || barTo("تهران") }
        val (first, second) = if (barTo("شیراز")) "شیراز" to "تهران" else "تهران" to "شیراز"
        compose.onNode(agreedBar).performClick()
        waitFor("بله بار را بارگیری کردم")
        compose.onNodeWithText("بله بار را بارگیری کردم").performClick()
        compose.onNodeWithText("تأیید").performClick()
        waitFor { !barTo(first) }
        assertTrue(!barTo(second))
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        waitFor { barTo(second) }
    }

    @Test
    fun refusedAccessShowsTheAppsSheet() {
        openAroundMe()
        waitFor("دسترسی به موقعیت مکانی")
        waitFor("تأیید و ادامه")
    }

    @Test
    fun locationOffOpensTheSettingsDialog() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(false)
        val scenario = openAroundMe()
        waitFor("تأیید و ادامه")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        compose.onNodeWithText("تأیید و ادامه").performClick()
        var dialog: org.robolectric.shadows.ShadowActivity.IntentSenderRequest? = null
        waitFor { scenario.onActivity { dialog = shadowOf(it).lastIntentSenderRequest }; dialog != null }
        dialog!!.send()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
