package com.bt.barex.feature.auth.navigation

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.bt.barex.core.datastore.TokenStorage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import backend.TruckRecord
import testing.ScreenTest
import testing.signInWithNationalId

/** At sign-up (from the start, after the national id) a driver picks truck, body and feature, types the plate (its letter from the letter sheet) and fleet number, confirms: a fleet number short of seven digits is refused; complete, the stand-in holds it, home opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class VehicleInformationScreenTest : ScreenTest() {
    override fun shown(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun driverEntersVehicleAndSubmits() {
        val s = server
        val phone = "09351112233"
        // Signed in with no national id yet: the start leads to that step, then on to the vehicle information.
        val (access, refresh) = s.state.issueTokens(s.state.userForPhone(phone))
        TokenStorage(ApplicationProvider.getApplicationContext()).apply { saveAccessToken(access); saveRefreshToken(refresh) }
        launchMain()
        waitFor("تأیید و ادامه")
        compose.onNode(hasSetTextAction()).performTextInput("0012345679")
        compose.onNodeWithText("تأیید و ادامه").performClick()
        waitFor("هویت شما تأیید شد")
        compose.onNodeWithText("ادامه").performClick()

        waitFor("تریلی")
        compose.onNodeWithText("تریلی").performClick()
        waitFor("مسقف")
        compose.onNodeWithText("مسقف", substring = true).performClick()
        waitFor("مرحله سوم : ویژگی بارگیر")
        compose.onNodeWithText("چادری", substring = true).performClick()
        waitFor { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size == 4 }
        // The form step draws the fleet number first, then the plate.
        listOf("123456", "12", "345", "67").forEachIndexed { i, text -> compose.onAllNodes(hasSetTextAction())[i].performTextInput(text) }
        // The plate letter comes from the plate-letter sheet.
        compose.onNodeWithText("ع").performClick()
        waitFor("انتخاب حرف پلاک")
        compose.onNodeWithText("ق").performClick()
        waitFor { !shown("انتخاب حرف پلاک") }
        // A fleet number short of seven digits is refused, and nothing is sent.
        compose.onNodeWithText("ثبت اطلاعات").performClick()
        waitFor("تأیید")
        compose.onNodeWithText("تأیید").performClick()
        waitFor("شماره هوشمند ناوگان باید ۷ رقم باشد.")
        assertEquals(null, s.state.users.values.first { it.phone == phone }.truck)
        compose.onNodeWithText("123456").performTextReplacement("1234567")
        compose.onNodeWithText("ثبت اطلاعات").performClick()
        waitFor("تأیید")
        compose.onNodeWithText("تأیید").performClick()

        waitFor { s.state.users.values.first { it.phone == phone }.truck != null }
        val truck = s.state.users.values.first { it.phone == phone }.truck!!
        assertEquals(listOf("t1", "b2", "f1", "1234567"), listOf(truck.truckTypeId, truck.bodyTypeId, truck.bodyFeatureId, truck.fleetSmartNumber))
        assertEquals("ق", truck.licensePlate?.letter)
        // At sign-up the saved vehicle leads home.
        waitFor("کامیون من")
    }

    /** Home's truck button opens the form in edit mode with the truck on file; saved, home opens the suggested cargos. */
    @Test
    fun driverEditsTheTruckFromHome() {
        val phone = "09351112233"
        server.signInWithNationalId(phone)
        server.state.userForPhone(phone).truck = TruckRecord("tr1", "t1", "b2", "f1", "1234567")
        launchMain()
        waitFor("کامیون من")
        compose.onNodeWithText("کامیون من").performClick()
        waitFor("انتخاب کامیون")
        compose.onNodeWithText("انتخاب کامیون").performClick()
        waitFor("1234567")
        compose.onNodeWithText("1234567").performTextReplacement("7654321")
        compose.onNodeWithText("ثبت اطلاعات").performClick()
        waitFor("تأیید")
        compose.onNodeWithText("تأیید").performClick()

        waitFor { server.state.userForPhone(phone).truck?.fleetSmartNumber == "7654321" }
        waitFor { ShadowLog.getLogsForTag("Analytics").lastOrNull { it.msg.startsWith("Screen View:") }?.msg?.endsWith("home/suggested_cargos") == true }
    }
}
