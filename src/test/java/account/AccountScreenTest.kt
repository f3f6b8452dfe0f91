package account

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.bt.barex.core.datastore.TokenStorage
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ScreenTest
import androidx.activity.ComponentActivity
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.bt.barex.feature.list.account.AccountViewModel

/** The account screen (the first commit's AccountScreen, from the Hilt graph in MainActivity) against the backend stand-in: the profile card, log out through the sheet (with its analytics), the support call, the vehicle card, the version line and its channel links. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AccountScreenTest : ScreenTest() {
    private var nav: NavHostController? = null
    private lateinit var main: ComponentActivity

    /** The account route in MainActivity (the app's Hilt graph makes its view model), with a splash to leave for. */
    private fun showAccount(): ComponentActivity {
        launchMain().onActivity { main = it }
        main.setContent {
            val nav = rememberNavController().also { this@AccountScreenTest.nav = it }
            NavHost(nav, startDestination = "account") {
                composable("account") { AccountComposable(nav) }
                composable("splash") { Text("splash screen") }
            }
        }
        return main
    }

    /** The account route's view model, as the graph made it. */
    private fun model(): AccountViewModel {
        waitFor { nav?.currentBackStackEntry?.destination?.route == "account" }
        val entry = nav!!.getBackStackEntry("account")
        return ViewModelProvider(entry.viewModelStore, HiltViewModelFactory(main, entry))[AccountViewModel::class.java]
    }

    @Test
    fun profileShowsPhoneAndLogoutReachesBackend() {
        val s = server
        signIn("09351112233")
        val activity = showAccount()
        val tokens = TokenStorage(activity)
        val model = model()

        waitFor { model.hasLoadedOnce && !model.ui.value.isLoading }
        compose.onNodeWithTag("account_phone_value", useUnmergedTree = true).assertTextEquals("09351112233")

        val access = tokens.getAccessToken()
        assertNotNull(s.state.userForHeader("Bearer $access"))
        compose.onNodeWithText("خروج").performScrollTo().performClick()
        waitFor("تأیید")
        compose.onNodeWithText("تأیید").performClick()
        waitFor("splash screen")
        assertNull(s.state.userForHeader("Bearer $access"))
        assertNull(tokens.getAccessToken())
        // The splash that follows re-registers the device with force set.
        org.junit.Assert.assertTrue(androidx.fragment.app.F_2.e)
        // The logout's analytics: the event, and the user id cleared.
        val analytics = org.robolectric.shadows.ShadowLog.getLogsForTag("Analytics").map { it.msg }
        org.junit.Assert.assertTrue(analytics.any { it.startsWith("Event: logout_success") })
        org.junit.Assert.assertTrue("Set User ID: null" in analytics)
    }

    /** The contact row (ShowMessageAction) opens the dialer on the support number the backend sent. */
    @Test
    fun contactRowDialsTheSupportNumber() {
        signIn("09351112233")
        val activity = showAccount()
        val model = model()

        waitFor { model.hasLoadedOnce && !model.ui.value.isLoading }
        compose.onNodeWithText("\u062a\u0645\u0627\u0633 \u0648 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc").performScrollTo().performClick()
        val dial = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_DIAL, dial.action)
        org.junit.Assert.assertEquals("tel:" + backend.Catalog.SUPPORT_PHONE, dial.data.toString())
    }

    /** A verified driver's account: the truck and its stored plate from the stand-in's profile, the app's version (the manifest's 1.4.0) and its channel links (a tap opens one). */
    @Test
    fun truckPlateVersionAndChannelLinksShow() {
        signIn("09351112233")
        server.state.userForPhone("09351112233").apply {
            nationalIdVerified = true
            truck = backend.TruckRecord("tr1", "t1", "b1", null, "1234567",
                com.bt.barex.data.remote.truck.model.TruckProfileUpdateRequestDto.LicensePlatePayload("12", "ب", "345", "67"))
        }
        val activity = showAccount()
        val model = model()

        waitFor { model.hasLoadedOnce && !model.ui.value.isLoading }
        waitFor("12 ب 345 67")
        compose.onNodeWithTag("account_vehicle_value", useUnmergedTree = true).assertTextEquals("تریلی")
        compose.onNodeWithText("کفی").assertExists()
        compose.onNodeWithText("version 1.4.0").performScrollTo().assertExists()
        // The four channel links sit below the version line.
        val versionBottom = compose.onNodeWithText("version 1.4.0").fetchSemanticsNode().boundsInRoot.bottom
        val links = compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().filter { it.boundsInRoot.top >= versionBottom }
        org.junit.Assert.assertEquals(4, links.size)
        compose.onAllNodes(hasClickAction().and(SemanticsMatcher("link") { it.id == links[1].id }))[0].performClick()
        compose.waitForIdle()
        val opened = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        org.junit.Assert.assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        org.junit.Assert.assertEquals("https://ble.ir/examplechannel", opened.dataString)
    }
}
