package start

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.cargo.remote.CargoApi
import com.bt.barex.core.datastore.TokenStorage
import com.bt.barex.data.repository.cargoRequest
import com.bt.barex.data.repository.signedInRetrofit
import kotlinx.coroutines.runBlocking
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.bt.barex.app.ui.screens.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start: ShoferApp and its Hilt graph, MainActivity, the splash, then log-in by phone and
 * the code the backend stand-in made, and the national id step, all against the stand-in through
 * the app's own Retrofit (barex.baseUrl). Run alone (`mvn -B -o test -Dtest=AppStartTest`), it is
 * the README's start; it saves what the first screen shows as target/start.png. A signed-in driver's
 * start goes home, and a notification's cargo opens from there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val server = BackendServer(0).start()
    private var scenario: ActivityScenario<MainActivity>? = null

    @After fun stop() {
        scenario?.close()
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Snapshot.sendApplyNotifications()
        condition()
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun logsInAndReachesTheNationalIdStep() {
        System.setProperty("barex.baseUrl", server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor { shows("ادامه") }
        // The splash registered the device and checked for an update at the stand-in first.
        assertTrue(server.received.any { it.path.endsWith("v1/identity/devices/register") })
        assertTrue(server.received.any { it.path.endsWith("v1/app-updates/check") })
        // Each screen the host shows is logged as a screen view through the app's analytics manager.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("Event: screen_view") && "auth/login" in it.msg })
        scenario!!.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        val phone = "09121234567"
        compose.onNode(hasSetTextAction()).performTextInput(phone)
        compose.onNodeWithText("ادامه").performClick()
        waitFor { server.otpFor(phone) != null && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        server.otpFor(phone)!!.forEachIndexed { i, d -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(d.toString()) }
        compose.onNodeWithText("ورود / ثبت نام").performClick()

        // A new user has no national id yet, so log-in leads to that step.
        waitFor { shows("تأیید و ادامه") }
        compose.onNode(hasSetTextAction()).performTextInput("0012345679")
        compose.onNodeWithText("تأیید و ادامه").performClick()
        waitFor { shows("هویت شما تأیید شد") }
        assertEquals("0012345679", server.state.userForPhone(phone).nationalId)
    }

    @Test
    fun aSignedInDriverOpensTheNotifiedCargoFromHome() {
        System.setProperty("barex.baseUrl", server.baseUrl)
        val shipper = "09127654321"
        server.addShipper(shipper)
        val cargoId = runBlocking {
            signedInRetrofit(server, shipper).create(CargoApi::class.java).createCargo(cargoRequest(shipper)).cargoId
        }
        val driver = server.state.userForPhone("09351112233").apply { nationalId = "0012345679" }
        val (access, refresh) = server.state.issueTokens(driver)
        val context = ApplicationProvider.getApplicationContext<Context>()
        TokenStorage(context).apply { saveAccessToken(access); saveRefreshToken(refresh) }

        // The notification's tap: MainActivity with the cargo's id, as the messaging service builds it.
        val tap = Intent(context, MainActivity::class.java)
            .putExtra("com.bt.barex.extra.OPEN_CARGO_DETAILS", true)
            .putExtra("com.bt.barex.extra.CARGO_ID", cargoId)
        scenario = ActivityScenario.launch(tap)
        // Signed in with a national id: the splash leads home, and home opens the cargo.
        waitFor { shows(shipper) }
        compose.onNodeWithText("10 \u062a\u0646").assertExists()
    }
}
