package start

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.assertIsNotEnabled
import com.bt.barex.app.ui.screens.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.annotation.GraphicsMode
import java.io.File
import testing.ScreenTest
import testing.signInWithNationalId
import testing.postCargo

/**
 * The app's start: ShoferApp and its Hilt graph, MainActivity, the splash, then log-in by phone and
 * the code the backend stand-in made, the national id step and on to the vehicle step, all against the stand-in through
 * the app's own Retrofit (app.baseUrl). Run alone (`mvn -B -o test -Dtest=AppStartTest`), it is
 * the README's start; it saves what the first screen shows as target/start.png. A signed-in driver's
 * start goes home, and a notification's cargo opens from there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppStartTest : ScreenTest() {
    @Test
    fun logsInAndReachesTheVehicleStep() {
        val scenario = launchMain()
        waitFor("ادامه")
        // The splash registered the device and checked for an update at the stand-in first.
        assertTrue(server.received.any { it.path.endsWith("v1/identity/devices/register") })
        assertTrue(server.received.any { it.path.endsWith("v1/app-updates/check") })
        // Each screen the host shows is logged as a screen view through the app's analytics manager.
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg.startsWith("Event: screen_view") && "auth/login" in it.msg })
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        // The empty phone field shows the sample number; one short of ten digits (after its leading zero) can't be sent.
        compose.onNodeWithText("09121234567").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("091212345")
        compose.onNodeWithText("ادامه").assertIsNotEnabled()
        val phone = "09121234567"
        compose.onNode(hasSetTextAction()).performTextReplacement(phone)
        compose.onNodeWithText("ادامه").performClick()
        waitFor { server.otpFor(phone) != null && compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        server.otpFor(phone)!!.forEachIndexed { i, d -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(d.toString()) }
        compose.onNodeWithText("ورود / ثبت نام").performClick()

        // A new user has no national id yet, so log-in leads to that step.
        waitFor("تأیید و ادامه")
        compose.onNode(hasSetTextAction()).performTextInput("0012345679")
        compose.onNodeWithText("تأیید و ادامه").performClick()
        waitFor("هویت شما تأیید شد")
        assertEquals("0012345679", server.state.userForPhone(phone).nationalId)
        // Sign-up goes on to the vehicle information, on its truck types from the stand-in's catalog.
        compose.onNodeWithText("ادامه").performClick()
        waitFor("تریلی")
        // A truck type, one of its body types, then that body's feature: the form follows.
        compose.onNodeWithText("تریلی").performClick()
        fun showsPart(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
        waitFor { showsPart("مسقف") }
        compose.onNodeWithText("مسقف", substring = true).performClick()
        waitFor { showsPart("مرحله سوم : ویژگی بارگیر") }
        compose.onNodeWithText("چادری", substring = true).performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
    }

    @Test
    fun aSignedInDriverOpensTheNotifiedCargoFromHome() {
        val shipper = "09127654321"
        val cargoId = server.postCargo(shipper)
        server.signInWithNationalId("09351112233")
        val context = ApplicationProvider.getApplicationContext<Context>()

        // The notification's tap: MainActivity with the cargo's id, as the messaging service builds it.
        val tap = Intent(context, MainActivity::class.java)
            .putExtra("com.bt.barex.extra.OPEN_CARGO_DETAILS", true)
            .putExtra("com.bt.barex.extra.CARGO_ID", cargoId)
        launchMain(tap)
        // Signed in with a national id: the splash leads home, and home opens the cargo.
        waitFor(shipper)
        compose.onNodeWithText("10 \u062a\u0646").assertExists()
    }
}
