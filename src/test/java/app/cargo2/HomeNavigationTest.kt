package app.cargo2

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.TruckRecord
import com.bt.barex.app.ui.screens.MainActivity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import testing.ScreenTest
import testing.postCargo
import testing.signInWithNationalId
import java.time.Duration

/**
 * From home, a signed-in user reaches every screen by taps alone, and goes back home between them.
 * Each step checks the NavController's current destination route (as its destination listener,
 * SharedComposables.BindNavigator, logs it), not the screens' texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeNavigationTest : ScreenTest() {
    private lateinit var main: ActivityScenario<MainActivity>

    private fun route(): String? = ShadowLog.getLogsForTag("Analytics")
        .lastOrNull { it.msg.startsWith("Screen View:") }?.msg?.substringAfter("class: ")

    private fun opens(route: String) {
        runCatching { waitFor { route() == route } }
        assertEquals(route, route())
    }

    /** System back until [to] shows: a screen's open sheet takes the first back itself. */
    private fun back(to: String = "home") {
        repeat(3) {
            if (route() != to) {
                main.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                runCatching { compose.waitUntil(5_000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                    Snapshot.sendApplyNotifications()
                    route() == to
                } }
            }
        }
        opens(to)
    }

    private fun tap(text: String) {
        waitFor(text)
        compose.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
    }

    @Test
    fun everyScreenOpensFromHome() {
        val driver = "09351112233"
        // Another shipper's open cargo: home offers it to the driver as a suggested cargo.
        server.postCargo("09127654321")
        server.signInWithNationalId(driver)
        // A truck on file, identity not yet approved: the account offers the identity (KYC) step.
        server.state.userForPhone(driver).truck = TruckRecord("tr1", "t1", "b1", null, "1234567")
        // Location allowed and on: "cargo around me" opens without asking.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        main = launchMain()
        opens("home")

        val home = listOf(
            "\u06f1 \u0628\u0627\u0631" to "home/suggested_cargos",
            "بار اطراف من" to "home/cargo_around_me?expandSheet={expandSheet}&requestId={requestId}&mode={mode}&origin={origin}&destination={destination}&hideSearchBox={hideSearchBox}&vehicleTypes={vehicleTypes}",
            "جستجوی بار" to "home/cargo_search?expandSheet={expandSheet}&requestId={requestId}",
            "استعلام تعرفه" to "home/price_inquiry",
            "بارنامه های من" to "home/waybills",
        )
        for ((label, route) in home) {
            tap(label)
            opens(route)
            back()
        }

        // The raised button: create cargo.
        compose.onNodeWithContentDescription("اعلام بار").performClick()
        opens("create_cargo/root?cargoId={cargoId}&mode={mode}")
        back()

        // My truck: the save-truck sheet, whose button opens the vehicle information.
        tap("کامیون من")
        tap("انتخاب کامیون")
        opens("auth/vehicle_info?fromAccount={fromAccount}")
        back()

        // The history tab: the calls list, both its tabs.
        tap("سوابق من")
        opens("my_calls/list")
        tap("بارهای اعلامی من")
        tap("تماس های خروجی")
        back()

        // The profile tab: the account, and from it profile data, identity, settings and update.
        tap("پروفایل")
        opens("account")
        // The profile card (its phone line) opens the profile data.
        waitFor { compose.onAllNodesWithTag("account_phone_value", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("account_phone_value", useUnmergedTree = true).performClick()
        opens("account/profile_data")
        back("account")
        val account = listOf(
            "در انتظار تایید" to "account/kyc_intro",
            "تنظیمات" to "account/settings",
            "بروزرسانی" to "account/update",
        )
        for ((label, route) in account) {
            tap(label)
            opens(route)
            back("account")
        }
        back()
    }

    /** A shipper's own load, from the history tab's loads: its detail, and from there its edit; then the row's own edit. */
    @Test
    fun aShipperEditsTheirLoadFromHome() {
        val shipper = "09121234567"
        server.postCargo(shipper)
        server.signInWithNationalId(shipper)
        main = launchMain()
        opens("home")

        tap("سوابق من")
        opens("my_calls/list")
        tap("بارهای اعلامی من")
        // The load's row names its origin, Tehran.
        waitFor { compose.onAllNodesWithText("تهران", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("تهران", substring = true)[0].performClick()
        opens("home/my_cargo_details?cargoId={cargoId}")
        waitFor("اطلاعات بار")
        tap("ویرایش")
        opens("create_cargo/root?cargoId={cargoId}&mode={mode}")
        back("home/my_cargo_details?cargoId={cargoId}")
        // The row's own edit (the first commit's "ویرایش" on the card) opens the form in edit mode with the load's values.
        back("my_calls/list")
        tap("ویرایش")
        opens("create_cargo/root?cargoId={cargoId}&mode={mode}")
        waitFor { shown("ذخیره تغییرات") && compose.onAllNodes(hasTestTag("preview/origin") and hasText("تهران", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A driver without a truck profile who asks for cargo around them is offered the save-truck sheet first (SearchAroundMeAction). */
    @Test
    fun aDriverWithoutTruckIsSentToSaveOne() {
        server.postCargo("09127654321")
        server.signInWithNationalId("09351112233")
        main = launchMain()
        // The home page has loaded (its suggested-cargo chip shows), with the user's context.
        waitFor("\u06f1 \u0628\u0627\u0631")
        tap("بار اطراف من")
        waitFor("انتخاب کامیون")
        assertEquals("home", route())
    }

    /** Access given in the system dialog while location is off: the app's settings sheet asks to turn it on, not the system settings as well. */
    @Test
    fun accessGivenWithLocationOffAsksOnce() {
        val driver = "09351112233"
        server.signInWithNationalId(driver)
        server.state.userForPhone(driver).truck = TruckRecord("tr1", "t1", "b1", null, "1234567")
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        main = launchMain()
        opens("home")
        tap("بار اطراف من")
        tap("تأیید و ادامه")
        // The system dialog asks; access is given there.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        waitFor { var asked = false; main.onActivity { asked = shadowOf(it).lastRequestedPermission != null }; asked }
        main.onActivity {
            val request = shadowOf(it).lastRequestedPermission
            it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        }
        waitFor("رفتن به تنظیمات")
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS })
    }

    /** A home banner opens its target in the web page, whose WebView is the first commit's (CargoRouteLambda kind 3). */
    @Test
    fun aBannerOpensItsWebPage() {
        server.signInWithNationalId("09351112233")
        main = launchMain()
        opens("home")
        waitFor { server.received.any { it.path.endsWith("banners/bn1.png") } }
        // The banner is the widest clickable on home (the pager's page).
        val clickables = compose.onAllNodes(hasClickAction())
        waitFor { clickables.fetchSemanticsNodes().isNotEmpty() }
        clickables[clickables.fetchSemanticsNodes().withIndex().maxBy { it.value.boundsInRoot.width }.index].performClick()
        opens("home/web_view/{encodedUrl}?title={title}")
        fun find(view: View): WebView? = view as? WebView ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var web: WebView? = null
        waitFor { main.onActivity { web = find(it.window.decorView) }; web != null }
        val page = web!!
        assertEquals("Mozilla/5.0 (Linux; Android 13; Mobile) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36", page.settings.userAgentString)
        assertTrue(page.settings.javaScriptEnabled && page.settings.domStorageEnabled)
        assertTrue(shadowOf(page).webViewClient is app.web.PageWebViewClient && shadowOf(page).webChromeClient is app.web.PageChromeClient)
        assertEquals("midarex", shadowOf(page).lastLoadedUrl)
    }
}
